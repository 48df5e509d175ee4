package com.talnevan.net.android.TimberAndLumberCalc;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Recursive-descent evaluator of a formula on decimal numbers, used by the basic calculator and by
 * the graphs, which put the x value into the text first. Binding from loosest to tightest: + -,
 * then * / and "%%" (modulus), then "^", then a leading "-", then postfix "!" and "%" (percent).
 * SQRT SIN COS TAN ASIN ACOS ATAN ABS SIGN LOG LOG10 EXP take one argument in parentheses, angles
 * in radians; PI and E are constants. For example, "2+3*4" gives "14" and "2*-0.5" gives "-1".
 */
class FormulaEvaluator {

	private String input = "";
	private int pos = 0;
	private String token = "";

	/**
	 * Gives the value as text Double.valueOf can read, rounded to 12 significant digits, or the
	 * error text, which holds "Error".
	 */
	String evaluate(String expression)
	{
		try
		{
			input = expression;
			pos = 0;
			nextToken();
			if (token.length() == 0)
				throw new ExpressionException(-1, errorColumn(), 4);
			double value = parseAddSub();
			if (token.length() > 0)
				throw new ExpressionException(-1, errorColumn(), 5, token);
			if (Double.isNaN(value) || Double.isInfinite(value))
				throw new ExpressionException(-1, errorColumn(), 8);
			String text = String.valueOf(new BigDecimal(value).round(new MathContext(12)).doubleValue());
			return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
		}
		catch (ExpressionException e)
		{
			return e.getErrorText();
		}
		catch (MathException e)
		{
			return e.getMessage();
		}
	}

	char at(int i)
	{
		return i < input.length() ? input.charAt(i) : 0;
	}

	boolean isNumberChar(char c)
	{
		return "0123456789.".indexOf(c) != -1;
	}

	/**
	 * A number may end in an exponent ("1.0E-4", as String.valueOf(float) writes it); a name is a
	 * letter and then letters or digits; "%%" is one token; any other character is a token of its
	 * own. At the end of input the token is "".
	 */
	void nextToken()
	{
		while (at(pos) == ' ')
			pos++;
		int start = pos;
		if (isNumberChar(at(pos)))
		{
			while (isNumberChar(at(pos)))
				pos++;
			if (at(pos) == 'E' || at(pos) == 'e')
			{
				pos++;
				if (at(pos) == '+' || at(pos) == '-')
					pos++;
				while (Character.isDigit(at(pos)))
					pos++;
			}
		}
		else if (Character.isLetter(at(pos)))
		{
			while (Character.isLetterOrDigit(at(pos)))
				pos++;
		}
		else if (input.startsWith("%%", pos))
			pos += 2;
		else if (pos < input.length())
			pos++;
		token = input.substring(start, pos);
	}

	double parseAddSub() throws ExpressionException, MathException
	{
		double value = parseMulDiv();
		while (token.equals("+") || token.equals("-"))
		{
			String op = token;
			nextToken();
			double right = parseMulDiv();
			value = op.equals("+") ? value + right : value - right;
		}
		return value;
	}

	double parseMulDiv() throws ExpressionException, MathException
	{
		double value = parsePower();
		while (token.equals("*") || token.equals("/") || token.equals("%%"))
		{
			String op = token;
			nextToken();
			double right = parsePower();
			value = op.equals("*") ? value * right : op.equals("/") ? value / right : MathUtils.modulo(value, right);
		}
		return value;
	}

	double parsePower() throws ExpressionException, MathException
	{
		double value = parseUnary();
		while (token.equals("^"))
		{
			nextToken();
			value = Math.pow(value, parseUnary());
		}
		return value;
	}

	/**
	 * The sign binds tighter than "^", so a negative x put into "x^2" squares the negative number.
	 */
	double parseUnary() throws ExpressionException, MathException
	{
		if (token.equals("-"))
		{
			nextToken();
			return -parseUnary();
		}
		return parsePostfix();
	}

	double parsePostfix() throws ExpressionException, MathException
	{
		double value = parseAtom();
		while (token.equals("!") || token.equals("%"))
		{
			value = token.equals("!") ? MathUtils.factorial(value) : value / 100;
			nextToken();
		}
		return value;
	}

	double parseAtom() throws ExpressionException, MathException
	{
		int column = errorColumn();
		String name = token.toUpperCase();
		if (token.equals("("))
		{
			nextToken();
			double value = parseAddSub();
			if (!token.equals(")"))
				throw new ExpressionException(-1, errorColumn(), 3);
			nextToken();
			return value;
		}
		if (token.length() == 0)
			throw new ExpressionException(-1, column, 6);
		if (isNumberChar(token.charAt(0)))
		{
			double value;
			try
			{
				value = Double.parseDouble(name);
			}
			catch (NumberFormatException e)
			{
				throw new ExpressionException(-1, column, 5, token);
			}
			nextToken();
			return value;
		}
		if (!Character.isLetter(token.charAt(0)))
			throw new ExpressionException(-1, column, 7);
		nextToken();
		if (token.equals("("))
			return function(name, parseAtom(), column);
		if (name.equals("PI"))
			return Math.PI;
		if (name.equals("E"))
			return Math.E;
		throw new ExpressionException(-1, column, 103, name);
	}

	double function(String name, double arg, int column) throws ExpressionException
	{
		switch (name)
		{
			case "SQRT": return Math.sqrt(arg);
			case "SIN": return Math.sin(arg);
			case "COS": return Math.cos(arg);
			case "TAN": return Math.tan(arg);
			case "ASIN": return Math.asin(arg);
			case "ACOS": return Math.acos(arg);
			case "ATAN": return Math.atan(arg);
			case "ABS": return Math.abs(arg);
			case "SIGN": return MathUtils.sign(arg);
			case "LOG": return Math.log(arg);
			case "LOG10": return Math.log10(arg);
			case "EXP": return Math.exp(arg);
			default: throw new ExpressionException(-1, column, 102, name);
		}
	}

	/**
	 * 1-based column where the current token starts.
	 */
	int errorColumn()
	{
		return pos - token.length() + 1;
	}
}
