package com.talnevan.net.android.TimberAndLumberCalc;

/**
 * A parse or evaluation error of ExpressionEvaluator and FormulaEvaluator. Its text always holds
 * "Error", which the calculators test for, and names the column where the bad part starts.
 */
class ExpressionException extends Exception {

	ExpressionException(int line, int column, int code) {
		this(line, column, code, "");
	}

	ExpressionException(int line, int column, int code, String token) {
		super("Error: " + describe(code, token) + " (column " + column + ")");
	}

	String getErrorText() {
		return getMessage();
	}

	static String describe(int code, String token) {
		switch (code) {
		case 1: return "syntax error in part \"" + token + "\"";
		case 3: return "parenthesis ) missing";
		case 4: return "empty expression";
		case 5: return "unexpected part \"" + token + "\"";
		case 6: return "unexpected end of expression";
		case 7: return "value expected";
		case 8: return "result is not a real number";
		case 101: return "unexpected operator " + token;
		case 102: return "unknown function " + token;
		case 103: return "unknown variable " + token;
		case 104: return "unsupported operator";
		default: return "code " + code;
		}
	}
}
