/*
 * Static numeric helpers: integer-only factorial and modulus, which throw Error(400, name) for
 * input they reject, and a three-way sign.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

class Functions {

	static double factorial(double value) throws Error {
		// A value outside the int range or with a fraction fails the cast equality check and
		// throws.
		int v = (int) value;
		if (value != v || v < 0) {
			throw new Error(400, "factorial");
		} else {
			// Multiplies down from v to 2, so 4 gives 24; an input of 0 leaves res at 0, which the
			// check below turns into 1.
			double res = v;
			v--;
			while (v > 1) {
				res *= v;
				v--;
			}
			if (res == 0) {
				res = 1;
			}
			return res;
		}
	}

	static double modulus(double a, double b) throws Error {
		int a_int = (int) a;
		int b_int = (int) b;
		if (a_int != a || b_int != b || b_int == 0) {
			throw new Error(400,"%");
		} else {
			// Java's % keeps the dividend's sign, so modulus(-7, 3) is -1.
			return a_int % b_int;
		}
	}

	static double sign(double value) {
		double d = 0;

		if (value > 0) {
			d = 1;
		} else if (value < 0) {
			d = -1;
		}
		return d;
	}
}
