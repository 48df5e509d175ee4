/*
 * Checks the discount and loan screens, filling several fields at once with fill and comparing
 * rounded results. Loan solves for the payment by default. Clicking R.id.amountr makes it solve
 * for the amount from a typed payment, and a zero rate is handled as a plain division.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Inputs.*;
import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceLoanTest {
	@Test
	public void discountThenTax() {
		DiscountCalc a = start(DiscountCalc.class);
		fill(a, new int[] { R.id.oprice, R.id.discount, R.id.tax }, "100", "10", "8");
		click(a, R.id.convert);
		// 100 - 10% = 90; tax 8% of 90 = 7.2 -> 97.2; saved 10 + (8 - 7.2) = 10.8
		assertEquals("97.2", text(a, R.id.fprice));
		assertEquals("10.8", text(a, R.id.sprice));
	}

	@Test
	public void loanPaymentAndAmount() {
		Loan a = start(Loan.class);
		fill(a, new int[] { R.id.amount, R.id.apr, R.id.term }, "10000", "6", "60");
		click(a, R.id.convert);
		// r = 6/1200 = 0.005; 10000 * 0.005 / (1 - 1.005^-60) = 193.328
		assertEquals("193.33", text(a, R.id.payment));

		// Because 193.33 is the rounded payment, the amount comes back just over 10000.
		click(a, R.id.amountr);
		type(a, R.id.payment, "193.33");
		click(a, R.id.convert);
		// 193.33 / (0.005 / (1 - 1.005^-60)) = 10000.099
		assertEquals("10000.1", text(a, R.id.amount));
	}

	@Test
	public void loanWithoutInterest() {
		Loan a = start(Loan.class);
		fill(a, new int[] { R.id.amount, R.id.apr, R.id.term }, "12000", "0", "60");
		click(a, R.id.convert);
		// 12000 / 60
		assertEquals("200.0", text(a, R.id.payment));
	}
}
