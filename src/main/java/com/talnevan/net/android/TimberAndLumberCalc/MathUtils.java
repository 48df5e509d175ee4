package com.talnevan.net.android.TimberAndLumberCalc;

/**
 * Helpers for factorial, modulo and signum.
 */
class MathUtils {
	/**
	 * Only whole numbers from 0 up are accepted; anything else throws MathException 400. For
	 * example, 5 gives 5 * 4 * 3 * 2 = 120.
	 */
	static double factorial(double d) throws MathException {
		double x = d;
		int m = (int) d;
		if (m != x || m < 0)
			throw new MathException(400, "factorial");
		int n = (int) x;
		double y = n;
		for (int i = n - 1; i > 1; i--) {
			y = i * y;
		}
		// y is zero only when n is 0, so 0 gives 1.
		return (y != 0.0) ? y : 1;
	}

	static double modulo(double d1, double d2) throws MathException {
		double x1 = d1;
		double x2 = d2;
		int m1 = (int) d1;
		int m2 = (int) d2;
		if (m1 != x1 || m2 != x2 || m2 == 0)
			throw new MathException(400, "%");
		return m1 % m2;
	}

	// "signum" is a math term meaning the value of the sign of a real number.

	static double sign(double n) {
		return (n > 0.0 ? 1.0 : (n < 0.0 ? -1.0 : 0.0));
	}
}
