package com.talnevan.net.android.TimberAndLumberCalc;

/**
 * An argument MathUtils cannot take. Code 400: the operator needs whole numbers.
 */
class MathException extends Exception {

	MathException(int code, String operator) {
		super("Error: " + (code == 400 ? "whole number expected for " : "code " + code + " in ") + operator);
	}
}
