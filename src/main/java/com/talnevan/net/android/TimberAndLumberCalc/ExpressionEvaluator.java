/*
 * Evaluates an arithmetic string as exact fractions and returns the reduced result as text, such
 * as the mixed number "2 1/2". evaluate calls reset to point the cursor at the input and nextToken
 * to read the first token. It then runs a recursive-descent chain from parseTop down to
 * parseNumber, where each level gets its operands from the next and loops while the current token
 * is one of its own operators. All levels share the cursor fields pos and current and the
 * lookahead fields token and tokenType. Each step therefore expects its token to be read already
 * and calls nextToken once it consumes it. Fractions are combined by applyOperator without
 * reduction; formatFraction reduces them at the end, and evaluate turns any ExpressionException
 * into its error text.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;

class ExpressionEvaluator {

	/**
	 * Kind of the current lookahead token; DELIMETER covers operators, parentheses, the minus sign
	 * and the end of input, the last marked by an empty token.
	 */
	private enum TokenType {
		NOTHING, DELIMETER, NUMBER, VARIABLE, FUNCTION, UNKNOWN
	};

	boolean initialized = false;
	private Map<String, Double> variables = new HashMap<String, Double>();

	private String input = "";
	/**
	 * pos indexes input and current holds the character there, or 0 once pos passes the end, which
	 * nextToken treats as end of input.
	 */
	private int pos = -1;
	private char current = 0; 

	/**
	 * Lookahead filled by nextToken; the parse levels test it through operatorOf and tokenType
	 * before consuming it.
	 */
	private String token = "";
	private TokenType tokenType = TokenType.NOTHING;
	private String output;
	/**
	 * Written by evaluate and by parseMulDiv, which keeps its running left operand here.
	 */
	private Fraction result;

	/**
	 * Formats with Locale.US symbols and '.' as separator, then parses back, so the round trip
	 * does not depend on the device locale: 0.33333333 becomes 0.333333, and 2.0 formats as "2"
	 * and returns as 2.0.
	 */
	double roundDecimal(double value) 
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(value));
	}	

	/**
	 * Greatest common divisor of two non-negative values, 1 when both are zero; formatFraction
	 * clears signs before calling. The first branch orders the pair so a is the smaller, using the
	 * sum instead of a temporary: for (12, 4), b = 16, a = 4, b = 12.
	 */
	long gcd(long au, long bu)
	{
	    long a, b, nr, nd;

	    if (au > bu)
	    {
	        b = au + bu;
	        a = b - au;
	        b = b - a;
	    }
	    else
	    {
	        a = au;
	        b = bu;
	    }

	    // a zero numerator would divide by zero below
	    if (a == 0)
	        return b != 0 ? b : 1;

	    // Tests whether a divides b. For example, gcd(4, 12) = 4.
	    if (b % a == 0)
	    {
	        // b, a exakt im Verhaeltnis  n : 1 teilbar
	        return a;
	    }

	    // a itself was tried by b % a above, so candidates run from a/2 down to 2; the first
	    // common divisor is the largest, and nd = -1 ends the loop. For (6, 9), nd = 3 divides
	    // both and gives 3; with none found nr stays 1.
	    for (nr = 1, nd = a / 2; nd > 1; nd--)
	    {
	        if (a % nd == 0 && b % nd == 0)
	        {
	            nr = nd;
	            nd = -1;
	        }
	    }

	    return nr;
	}            

	private enum Operator
	{
	    UNKNOWN,
	    AND, OR,
	    BITSHIFTLEFT, BITSHIFTRIGHT,
	    EQUAL, UNEQUAL, SMALLER, LARGER, SMALLEREQ, LARGEREQ,
	    PLUS, MINUS, MULTIPLY, DIVIDE, MODULUS, XOR, POW, FACTORIAL, PERCENT, FRACTION, PLUSF
	};

	/**
	 * Matches the whole token exactly, so "" or a run such as "+*" gives UNKNOWN, which none of
	 * the parse loops accept. "/" is FRACTION, "÷" is DIVIDE, and a single space is PLUSF, the
	 * join between a whole part and a fraction.
	 */
	Operator operatorOf(String s)
	{
		return s.equals("&") ? Operator.AND : s.equals("|") ? Operator.OR :
			s.equals("<<") ? Operator.BITSHIFTLEFT : s.equals(">>") ? Operator.BITSHIFTRIGHT :
				s.equals("=") ? Operator.EQUAL : s.equals("<>") ? Operator.UNEQUAL :
					s.equals("<") ? Operator.SMALLER : s.equals(">") ? Operator.LARGER :
						s.equals("<=") ? Operator.SMALLEREQ : s.equals(">=") ? Operator.LARGEREQ :
							s.equals("+") ? Operator.PLUS : s.equals(" ") ? Operator.PLUSF : 
								s.equals("-") ? Operator.MINUS :
									s.equals("*") ? Operator.MULTIPLY : s.equals("÷") ? Operator.DIVIDE :
										s.equals("/") ? Operator.FRACTION : s.equals("%%") ? Operator.MODULUS :
											s.equals("%") ? Operator.PERCENT : s.equals("||") ? Operator.XOR :
												s.equals("^") ? Operator.POW : s.equals("!") ? Operator.FACTORIAL :
													Operator.UNKNOWN;
	}

	/**
	 * Only PLUS, PLUSF, MINUS, MULTIPLY, DIVIDE and FRACTION have cases; other operators throw
	 * code 104. Results are not reduced, so denominators multiply at each step: 1/2 + 1/3 gives
	 * 5/6, then times 3/4 gives 15/24.
	 */
	Fraction applyOperator(Operator op, Fraction a, Fraction b) throws ExpressionException
	{
	    Fraction result = new Fraction();
	    switch (op)
	    {
	        case PLUS:
	        {
	        	result = addFractions(a,b);
	        }
	            break;

	        case PLUSF:
	        {
	        	// The numerator already carries the sign, so subtracting turns -2 and 1/2 into
	        	// -4/2 - 1/2 = -5/2, where adding would give -3/2.
	        	result = a.negative ? subtractFractions(a,b) : addFractions(a,b);
	        }
	            break;

	        case MINUS:
	        {
	        	result = subtractFractions(a,b);
	        }
	            break;

	        case MULTIPLY:
	        {
	        	result = multiplyFractions(a,b);
	        }
	            break;

	        case DIVIDE:
	        {
	        	result = divideFractions(a,b);
	        }
	            break;

	        case FRACTION:
	        {
	        	// The quotient keeps the negative mark when either operand has it.
	        	result = divideFractions(a,b);
	        	if(a.negative || b.negative)
	        		result.negative = true;
	            result.hasValue = true;
	            result.hasDenominator = true;
	        }
	            break;

	        default:
	            throw new ExpressionException(errorLine(), errorColumn(), 104);
	    }
	    // a zero divisor leaves a zero denominator, which has no value
	    if (result.denominator == 0)
	        throw new ExpressionException(errorLine(), errorColumn(), 8);
	    return result;
	}

	/**
	 * Cross-multiplies over the product of the denominators. A missing denominator, as on numbers
	 * from parseNumber where it is still 0, is set to 1 in place, so the caller's Fraction changes
	 * too: 3 + 1/4 gives (3*4 + 1*1)/(1*4) = 13/4.
	 */
	Fraction addFractions(Fraction a, Fraction b)
	{
	    Fraction result = new Fraction();
	    Fraction resultA = new Fraction();
	    Fraction resultB = new Fraction();

	    if (!a.hasDenominator)
	        a.denominator = 1;
	    if (!b.hasDenominator)
	        b.denominator = 1;
	    resultA.numerator = (a.numerator * b.denominator);
	    resultB.numerator = (b.numerator * a.denominator);
	    result.denominator = a.denominator * b.denominator;
	    result.numerator = resultA.numerator + resultB.numerator;
	    result.hasValue = true;
	    result.hasDenominator = true;

	    return result;
	}

	/**
	 * Same cross-multiplication as addFractions with the second product subtracted: 1/2 - 1/3
	 * gives (3 - 2)/6 = 1/6.
	 */
	Fraction subtractFractions(Fraction a, Fraction b)
	{
	    Fraction result = new Fraction();
	    Fraction resultA = new Fraction();
	    Fraction resultB = new Fraction();
	    
	    if(!a.hasDenominator)
	        a.denominator = 1;
	    if(!b.hasDenominator)           
	        b.denominator = 1;
	    resultA.numerator = a.numerator * b.denominator;
	    resultB.numerator = b.numerator * a.denominator;
	    result.denominator = a.denominator * b.denominator;
	    result.numerator = resultA.numerator - resultB.numerator;
	    result.hasValue = true;
	    result.hasDenominator = true;

	    return result;
	}

	/**
	 * Multiplies numerators and denominators directly after defaulting missing denominators to 1:
	 * 2/3 * 3/4 gives 6/12.
	 */
	Fraction multiplyFractions(Fraction a, Fraction b)
	{
	    Fraction result = new Fraction();

	    if (!a.hasDenominator)
	        a.denominator = 1;
	    if (!b.hasDenominator)
	        b.denominator = 1;
	    result.denominator = (a.denominator * b.denominator);
	    result.numerator =  a.numerator *  b.numerator;
	    result.hasValue = true;
	    result.hasDenominator = true;

	    return result;
	}

	/**
	 * Multiplies by the reciprocal of b: 1/2 ÷ 3/4 gives (1*4)/(3*2) = 4/6. A zero numerator in b
	 * leaves a zero denominator for applyOperator to reject, and a negative one moves the sign
	 * into the denominator, which formatFraction handles.
	 */
	Fraction divideFractions(Fraction a, Fraction b)
	{
	    Fraction result = new Fraction();

	    if (!a.hasDenominator)
	        a.denominator = 1;
	    if (!b.hasDenominator)
	        b.denominator = 1;
	    result.denominator = b.numerator * a.denominator;
	    result.numerator = (a.numerator * b.denominator);
	    result.hasValue = true;
	    result.hasDenominator = true;

	    return result;
	}


	/**
	 * Expresses value as the nearest count of 1/denominator steps: 0.3 with 16 gives 4.8, rounded
	 * to 5, so "5/16". The text is not reduced, so 0.5 with 16 gives "8/16".
	 */
	String toFractionString(double value, int denominator)
	{
		double dotpos = roundDecimal(value);

		long numerator;            
		numerator = Math.round(dotpos * denominator);
		double frac =  roundDecimal( numerator/ (double) denominator);

		return String.valueOf(numerator) + "/" + String.valueOf(denominator);
	}

	/**
	 * Mutates a while working: signs are made positive and a missing denominator set to 1.
	 * wholeNumber above 0 is the denominator the remainder is rounded to; otherwise the remainder
	 * stays exact.
	 */
	String formatFraction(Fraction a, int wholeNumber) 
	{
		String Result = "";
	    long numerator, denominator, wholeNumberPart;
	    boolean isNegative = false;

	    if (!a.hasDenominator)
	        a.denominator = 1;

	    // Exactly one negative part makes the result negative and two cancel, so -3/-4 prints as
	    // 3/4; gcd and the divisions then work on magnitudes.
	    if (a.numerator <= -1 || a.denominator <= -1)
	    {
	        isNegative  = (a.numerator <= -1) != (a.denominator <= -1);
	        if(a.numerator <= -1)
	        	a.numerator = a.numerator *-1;
	        if(a.denominator <= -1)
	        	a.denominator = a.denominator *-1;
	    }

	    // 14/4 reduces by 2 to 7/2, giving whole part 3 and remainder 1, so "3 1/2"; 6/3 reduces
	    // to 2/1, and with denominator 1 no whole part is split and "2" prints.
	    long gg = gcd(a.numerator, a.denominator);
	    
	    numerator = a.numerator / gg;
	    denominator = a.denominator / gg;

	    wholeNumberPart = 0;
	    if (denominator > 1)
	    {
	        wholeNumberPart = numerator / denominator;
	    }

	    if (wholeNumberPart != 0)
	    {
	        numerator -= (wholeNumberPart * denominator);
	        if (wholeNumberPart < 0 && numerator < 0)
	            numerator *= -1;
	        Result = wholeNumberPart + " ";
	    }

	    // For 7/2 with wholeNumber 16 this appends toFractionString(0.5, 16), giving "3 8/16".
	    if (denominator > 1 && wholeNumber > 0) // round the remainder to the requested denominator
	        Result += toFractionString((numerator / (double) denominator), wholeNumber);
	    else
	    {
	        Result += String.valueOf(numerator);
	        if (denominator > 1)
	        	Result += "/" + String.valueOf(denominator);
	    }
	    if(isNegative)
	    	Result = "-" + Result;

	    return Result;
	}

	/**
	 * whole goes to formatFraction as the rounding denominator; the caller gets either the result
	 * text or the error text.
	 */
	String evaluate(String nput, int whole) 
	{
		try
		{
			input = nput;
			// Clearing result and moving the cursor back lets one evaluator serve input after
			// input.
			result = new Fraction();
			reset();
			nextToken();

			// Empty or all-space input leaves a delimiter that is blank after trimming at end of
			// input and fails with code 4 before parsing.
			if (tokenType == TokenType.DELIMETER && current == 0 && token.trim().length() == 0)
			    throw new ExpressionException(errorLine(), errorColumn(), 4);

			result = parse();

			// Success needs the parse to stop at end of input, where nextToken leaves an empty
			// delimiter; a leftover delimiter such as an unmatched ")" throws 101, and any other
			// leftover token, such as the x in "2x", throws 5.
			if (tokenType == TokenType.DELIMETER && token.length() <= 0)
			{
				output = formatFraction(result,whole);
			}
			else
			{
			    if (tokenType == TokenType.DELIMETER)
			        throw new ExpressionException(errorLine(), errorColumn(), 101, token);

			    throw new ExpressionException(errorLine(), errorColumn(), 5, token);
			}
		}
		catch (ExpressionException f)
		{
			output = f.getErrorText();
		}

		return output;
	}

	/**
	 * Past the end current becomes 0, the end marker nextToken tests.
	 */
	void advance()
	{
	    pos++;
	    if (pos < input.length())
	        current = input.charAt(pos);
	    else
	        current = 0; 
	}

	boolean isOperatorChar(char c)
	{
	    // The space is an operator character, so "1 1/2" yields 1, " ", 1, "/", 2. '-' and the
	    // parentheses are left out because nextToken reads each as a token of its own, keeping
	    // "2*-3" apart as "*" and "-".
	    return "&|<>=+/*%^!÷ ".indexOf(c) != -1;
	}

	boolean isLetter(char c)
	{
	    return "ABCDEFGHIJKLMNOPQRSTUVWXYZ_".indexOf(Character.toUpperCase(c)) != -1;
	}

	boolean isNumberChar(char c)
	{
	    // '.' counts, so "1.5" is read as one NUMBER token.
	    return "0123456789.".indexOf(c) != -1;
	}

	boolean isDigit(char c)
	{
	    return "0123456789".indexOf(c) != -1;
	}

	Fraction parse() throws ExpressionException
	{
	    return parseTop();
	}

	void reset()
	{
		// Sets only the cursor; evaluate calls nextToken next to fill the lookahead.
		pos = 0;
	    if (pos < input.length())
	        current = input.charAt(pos);
	    else
	        current = 0;
	}

	void nextToken() throws ExpressionException
	{
	    // Reads one token from current into token and tokenType and leaves current on the
	    // character after it.
	    tokenType = TokenType.NOTHING;
	    token = "";

	    if (current == 0)
	        tokenType = TokenType.DELIMETER;
	    else if (current == '-')
	    {
	        tokenType = TokenType.DELIMETER;
	        token += current;
	        advance();
	    }
	    else if (current == '(' || current == ')')
	    {
	        tokenType = TokenType.DELIMETER;
	        token += current;
	        advance();
	    }
	    else if (isOperatorChar(current))
	    {
	        tokenType = TokenType.DELIMETER;
	        while (isOperatorChar(current))
	        {
	            token += current;
	            advance();
	        }
	    }
	    else if (isNumberChar(current))
	    {
	        tokenType = TokenType.NUMBER;
	        while (isNumberChar(current))
	        {
	            token += current;
	            advance();
	        }
	        // An exponent such as 1e5 or 2E-3 stays in the same token.
	        if (current == 'e' || current == 'E')
	        {
	            token += current;
	            advance();
	            if (current == '+' || current == '-')
	            {
	                token += current;
	                advance();
	            }
	            while (isDigit(current))
	            {
	                token += current;
	                advance();
	            }
	        }
	    }
	    else if (isLetter(current))
	    {
	        while (isLetter(current) || isDigit(current))
	        {
	            token += current;
	            advance();
	        }
	        // A name directly followed by '(' is FUNCTION, otherwise VARIABLE; parseNumber throws
	        // code 7 for both.
	        if (current == '(')
	            tokenType = TokenType.FUNCTION;
	        else
	        {
	            tokenType = TokenType.VARIABLE;
	        }
	    }
	    else
	    {
	        // The rest of the input goes into token for the error text, so errorColumn points at
	        // the first unrecognised character.
	        tokenType = TokenType.UNKNOWN;
	        while (current != 0)
	        {
	            token += current;
	            advance();
	        }

	        throw new ExpressionException(errorLine(), errorColumn(), 1, token);
	    }
	}

	Fraction parseTop() throws ExpressionException
	{
	    return parseExpression();
	}

	Fraction parseExpression() throws ExpressionException
	{
	    Fraction leftOperand = parseAddSub();
	    Operator op = operatorOf(token);

	    return leftOperand;
	}

	/**
	 * +, -, * and ÷ share this one level and combine left to right, each right operand coming from
	 * parseMixed.
	 */
	Fraction parseAddSub() throws ExpressionException
	{
	    Fraction leftOperand = parseMixed();
	    Operator op = operatorOf(token);

	    while (op == Operator.PLUS || op == Operator.MINUS || op == Operator.MULTIPLY || op == Operator.DIVIDE)
	    {
	        nextToken();
	        leftOperand = applyOperator(op, leftOperand, parseMixed());
	        op = operatorOf(token);
	    }

	    return leftOperand;
	}

	/**
	 * Joins a whole part to the fraction after a space, ranking above the arithmetic operators and
	 * below "/": "1 1/2+1" first forms 3/2, then adds 1 for 5/2.
	 */
	Fraction parseMixed() throws ExpressionException
	{
	    Fraction leftOperand = parseMulDiv();
	    Operator op = operatorOf(token);

	    while (op == Operator.PLUSF)
	    {
	        nextToken();
	        leftOperand = applyOperator(op, leftOperand, parseMulDiv());
	        op = operatorOf(token);
	    }

	    return leftOperand;
	}

	/**
	 * Handles "/", "%%" and "||". Java evaluates result as the left argument before parsePower
	 * runs, so a parenthesised operand whose nested parse rewrites the field does not change the
	 * left side.
	 */
	Fraction parseMulDiv() throws ExpressionException
	{
	    result = parsePower();
	    Operator op = operatorOf(token);

	    while (op == Operator.FRACTION || op == Operator.MODULUS || op == Operator.XOR)
	    {
	        nextToken();
	        result = applyOperator(op, result, parsePower());
	        op = operatorOf(token);
	    }

	    return result;
	}

	Fraction parsePower() throws ExpressionException
	{
	    Fraction leftOperand = parseFactorial();
	    Operator op = operatorOf(token);

	    while (op == Operator.POW)
	    {
	        nextToken();
	        leftOperand = applyOperator(op, leftOperand, parseFactorial());
	        op = operatorOf(token);
	    }

	    return leftOperand;
	}

	/**
	 * Postfix "!" and "%" take no right operand; the empty Fraction dummy fills the b argument of
	 * applyOperator.
	 */
	Fraction parseFactorial() throws ExpressionException
	{
	    Fraction dummy = new Fraction();
	    Fraction leftOperand = parseUnary();
	    Operator op = operatorOf(token);

	    while (op == Operator.FACTORIAL || op == Operator.PERCENT)
	    {
	        nextToken();
	        leftOperand = applyOperator(op, leftOperand, dummy);
	        op = operatorOf(token);
	    }

	    return leftOperand;
	}

	/**
	 * The numerator takes the sign, and the negative flag marks the operand so that a whole part
	 * joined to a fraction takes it too: "-2 1/2" is -(2 + 1/2).
	 */
	Fraction parseUnary() throws ExpressionException
	{
	    Operator op = operatorOf(token);
	    if (op == Operator.MINUS)
	    {
	        nextToken();
	        Fraction f = parseAtom();
	        f.negative = true;
	        f.numerator = -f.numerator;
	        return f;
	    }
	    else
	        return parseAtom();
	}

	Fraction parseAtom() throws ExpressionException
	{
	    return parseParen();
	}

	/**
	 * An opening parenthesis restarts the chain at parseTop, so any expression can nest;
	 * afterwards the token must be ")" or code 3 is thrown.
	 */
	Fraction parseParen() throws ExpressionException
	{
	    if (tokenType == TokenType.DELIMETER && token.equals("("))
	    {
	        nextToken();
	        Fraction f = parseTop();
	        if (tokenType != TokenType.DELIMETER || !token.equals(")"))
	            throw new ExpressionException(errorLine(), errorColumn(), 3);
	        nextToken();
	        return f;
	    }
	    else
	        return parseNumber();
	}

	/**
	 * Reads integers only, through Long.parseLong, so a token holding '.' or an exponent, or too
	 * large for a long, throws code 7. The number has no denominator yet, and the arithmetic
	 * treats it as n/1. An empty token means input ended where an operand was due, as in "2+", and
	 * throws code 6.
	 */
	Fraction parseNumber() throws ExpressionException
	{
		Fraction Result = new Fraction();

	    switch (tokenType)
	    {
	        case NUMBER:
	            try
	            {
	                Result.numerator = Long.parseLong(token);
	            }
	            catch (NumberFormatException e)
	            {
	                throw new ExpressionException(errorLine(), errorColumn(), 7);
	            }
	            Result.hasValue = true;
	            nextToken();
	            break;

	        default:
	            if (token.length() == 0)
	                throw new ExpressionException(errorLine(), errorColumn(), 6);
	            
	            throw new ExpressionException(errorLine(), errorColumn(), 7);
	    }

	    return Result;
	}

	int errorLine()
	{
		return -1;
	}

	/**
	 * Right after nextToken, pos sits just past the token, so this is the 1-based column where it
	 * starts: in "12?" the '?' token leaves pos at 3, giving 3 - 1 + 1 = 3.
	 */
	int errorColumn()
	{
	    return pos - token.length() + 1;
	}

	/**
	 * A new Fraction has denominator 0 and hasDenominator false, which the arithmetic reads as a
	 * whole number over 1. negative is set only by parseUnary and the FRACTION case, and PLUSF
	 * reads it to choose subtraction.
	 */
	class Fraction
	{
	    long numerator = 0;                    
	    long denominator = 0;                               
	    boolean hasValue = false;
	    boolean hasDenominator = false;
	    boolean negative = false;
	}

}
