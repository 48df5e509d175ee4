/*
 * Evaluates an integer fraction expression such as "1 1/2+3/4" and returns the result as a reduced
 * mixed-number string, or the text of the Error that stopped it. getToken scans the shared
 * expression state (expr, expr_pos, expr_c) into token and token_type. The parse_level methods
 * then descend by precedence, and each one leaves the next unconsumed token in those fields for
 * its caller. Operands are integer literals or bracketed subexpressions: a lone space joins a
 * whole number to a following fraction, '/' builds a fraction, and +, -, * and ÷ combine the
 * results. Values stay as unreduced long numerator/denominator pairs until fractReduction reduces
 * and formats them.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;

class ParserFraction {
	/**
	 * Result text returned by parseFraction: the formatted fraction, or err.get() when parsing
	 * failed.
	 */
	private String ans_str;
	boolean isPercent=false;
	/**
	 * Running result. parseFraction resets it, parse_level5 also writes it, and the final
	 * parse_level1 result replaces it.
	 */
	private Value_t ans;
	/**
	 * eval_variable looks keys up upper-cased, so an entry is only found if it is stored in upper
	 * case.
	 */
	private Map<String,Double> user_var=new HashMap<String,Double>();
	private String expr = new String("");
	/**
	 * expr_pos is the index of the current character expr_c; getChar advances it and sets expr_c
	 * to 0 past the end, which getToken treats as end of input.
	 */
	private int expr_pos = -1;
	private char expr_c = (char) 0;
	/**
	 * The token just scanned and its kind; each parse level reads the current token and calls
	 * getToken to move past it.
	 */
	private String token = new String("");
	private TOKENTYPE token_type = TOKENTYPE.NOTHING;
	
	
	
	/**
	 * At end of input getToken yields DELIMETER with an empty token; words become VARIABLE or
	 * FUNCTION, but parse_number accepts only NUMBER.
	 */
	private enum TOKENTYPE{
		 NOTHING,
   	     DELIMETER,
   	     NUMBER,
   	     VARIABLE,
   	     FUNCTION,
   	     UNKNOWN
	}
	
	/**
	 * get_operator_id maps token text to these ids; eval_operator handles only PLUS, MINUS,
	 * MULTIPLY, DIVIDE, FRACTION and PLUSF and throws error 104 for the others that reach it.
	 */
	private enum OPERATOR{
   	   UNKNOWN,	
   	   AND,
   	   OR,
   	   BITSHIFTLEFT,
   	   BITSHIFTRIGHT,
   	   EQUAL,
   	   UNEQUAL,
   	   SMALLER,
   	   LARGER,
   	   SMALLEREQ,
   	   LARGEREQ,
   	   PLUS,
   	   MINUS,
   	   MULTIPLY,
   	   DIVIDE, 
   	   MODULUS,
   	   XOR,
   	   POW,
   	   FACTORIAL,
   	   PERCENT,
   	   FRACTION,
   	   PLUSF
   	  }
	
	ParserFraction()
	{
		isPercent=false;
	}
	
	/**
	 * A fraction with numerator f1 over denominator f2; while isf2set is false, the arithmetic and
	 * fractReduction treat f2 as 1 and write 1 into it. isNegative marks an operand written with a
	 * leading minus, which PLUSF uses to choose subtraction.
	 */
	class Value_t
	{
		long f1=0;
		long f2=0;
		boolean isf1set=false;
		boolean isf2set=false;
		boolean isNegative=false;
	} 
	
	/**
	 * Expresses val as a count of 1/round2val steps, rounded to the nearest step and not reduced:
	 * val 0.3 with round2val 16 gives round(4.8) = 5, so "5/16", and 0.5 gives "8/16".
	 */
	String roundFraction(double val, int round2val)
    {
    	double val2convert=roundSixDecimals(val);
    	double fpart=val2convert;
    	long wholenum=Math.round(fpart*round2val);
    	double fract1=(double)wholenum/(double)round2val;
    	 fract1= roundSixDecimals(fract1);
    	String ret1=String.valueOf(wholenum) + "/" + String.valueOf(round2val);
    	return ret1;
    }

    /**
     * US symbols with '.' as separator give text that Double.valueOf can parse whatever the
     * default locale; the pattern keeps at most six fraction digits, so 0.1234567 becomes
     * 0.123457.
     */
    double roundSixDecimals(double d) {
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    
    
   /**
    * A round2val above 0 makes fractReduction round the fractional part to that denominator, while
    * 0 or less keeps the exact reduced fraction; any Error thrown while scanning or parsing
    * becomes the returned string.
    */
   String parseFraction(String new_expr,int round2val)
	{
    	try
		{
			expr = new_expr;
			ans = new Value_t();	// Value of Expression calculated
					
			// Resetting expr_pos to 0 lets one instance be reused, and the parse levels expect the
			// first token to be loaded before they start.
			getFirstChar();
			getToken();
					
			if (token_type  == TOKENTYPE.DELIMETER && (expr_c == 0)) // get char return 0 when end of expr.
			{
				throw new Error(row(),col(),4);
			}
				
				ans = parse_level1();
					
				// After a full parse the current token must be the empty end-of-input delimiter:
				// "2)" leaves ")" (error 101), and "2x" leaves the variable token x (error 5).
				if (token_type  != TOKENTYPE.DELIMETER || token.length() > 0)
				{
					if (token_type  == TOKENTYPE.DELIMETER)
										throw new Error(row(),col(),101, token);
					else
					{
						throw new Error(row(),col(),5, token);
					}
				}
				ans_str = fractReduction(ans,round2val);
				
					
			}
			catch(Error err)
			{
				ans_str = err.get();
			}
		return ans_str;
	}
   
   
   /**
    * Reduces by the highest common factor and splits off the whole part, tracking the sign
    * separately: -7/2 becomes 7/2 with isNegfraction set, then whole 3 and remainder 1, giving "-3
    * 1/2". The absolute values are written back into ans.
    */
   String  fractReduction(Value_t ans,int round2val)
   {
	   String ans_str = "";
	   boolean isNegfraction=false;
		if(!ans.isf2set){ ans.f2=1;}
		if (ans.f1 <= -1 || ans.f2 <= -1)
		{
			// Negative only when exactly one of numerator and denominator is negative.
			isNegfraction = (ans.f1 <= -1) != (ans.f2 <= -1);
			
			if(ans.f1<=-1) ans.f1 = ans.f1*-1;
			if(ans.f2<=-1) ans.f2 = ans.f2*-1;
					
		}
		long hcfval = hcf(ans.f1,ans.f2);
		long f1 = ans.f1/hcfval;
		long f2 = ans.f2/hcfval;
		long whole=0;
		// Only a denominator above 1 yields a whole part; when it is 1, f1 is itself the whole
		// number and is printed alone below.
		if(f2 > 1) whole = (f1/f2);
		
		
		if(whole != 0){f1 = f1-(whole*f2);
		if (whole < 0 && f1 < 0) f1 = -f1;
		
		ans_str=String.valueOf(whole)+" ";
		}
		// code for reducing fraction 2 integer values
		if(f2 > 1 && round2val > 0)
		 ans_str=ans_str+roundFraction(((double)f1/(double)f2),round2val); // decimal fractions
		else {
		 // Exact form: 9/4 prints "2 1/4", and an integer result such as 6/3 reduces to 2/1 and
		 // prints "2".
		 ans_str=ans_str+String.valueOf(f1);
		 if(f2 > 1) ans_str=ans_str+"/"+String.valueOf(f2);
		}
		if(isNegfraction)ans_str = "-"+ ans_str;
		 return ans_str;
   }
   
   

   /**
    * Puts the smaller value in n1 and returns it when it divides n2. Otherwise it scans i down
    * from n1/2 and returns the first i dividing both, which is the greatest: for hcf(12,18), 18 is
    * not a multiple of 12 and the scan finds 6. A zero numerator yields n2, so 0/5 reduces to 0/1.
    */
   long hcf( long n1, long n2)
   {
      if(n1 > n2)
      {
         // swap 
         n1 = n1+n2;
         n2 = n1-n2;
         n1 = n1-n2;
      }

      // a zero operand would divide by zero below
      if(n1 == 0)
         return (n2 == 0) ? 1 : n2;

      long hcf = 1;
      if(n2 == Math.round(n2/n1)*n1)
              hcf = n1;
      else
      {
         for(long i=Math.round(n1/2);i>1;i--)
         {
           if(n1 == Math.round(n1/i)*i && n2 == Math.round(n2/i)*i) 
           {
               hcf = i;
               // Setting i to -1 ends the loop after the first and largest match.
               i = -1;
           }

         }
       }

       return hcf;
   }
   
   
   
	boolean isMinus(char c)
	{
		return(c == '-');
	}
	
	boolean isWhiteSpace(char c)
	{
		return(c == ' ' || c == '\t');
	}

	/**
	 * Space and ÷ count as delimiters, and getToken joins a run of them into one token, so "<=" or
	 * "%%" becomes one operator. A space therefore acts as the mixed-number operator only when it
	 * stands alone between operands, since " + " matches no operator.
	 */
	boolean isDelimeter(char c)
	{
        return ("&|<>=+/*%^!÷ ".indexOf(c) != -1);
	}
	
	/**
	 * Returns true for operator and bracket characters, including '-' and parentheses, which
	 * isDelimeter leaves out.
	 */
	boolean isNotDelimeter(char c)
	{
	   return ("&|<>=+-/*%^!()".indexOf(c) != -1);
	}
	
	
	boolean isAlpha(char c)
	{
		c = Character.toUpperCase(c);
		return ("ABCDEFGHIJKLMNOPQRSTUVWXYZ_".indexOf(c) != -1);
	}

	boolean isDigitDot(char c)
	{
		return ("0123456789.".indexOf(c) != -1);
	}
	

	boolean isDigit(char c)
	{
		return ("0123456789".indexOf(c) != -1);
	}
	
	/**
	 * False for E and PI in any letter case, the names eval_variable resolves to constants.
	 */
	boolean isLegalVariableName(String name)
	{
		String name2=name.toUpperCase();
		return (!name2.equals("E") && !name2.equals("PI")) ;
	}
	
	
	 void getChar()
	{
			expr_pos++;

			if (expr_pos < expr.length())
				expr_c = expr.charAt(expr_pos);
			else
				expr_c = 0;
	};

	 void getFirstChar()
	{
		expr_pos  = 0;

		if (expr_pos < expr.length())
		expr_c  = expr.charAt(expr_pos);
		else
		expr_c  = 0;
	};
	
	

	 
	 /**
	  * Reads one token starting at expr_c and leaves expr_c on the first character after it. A
	  * word becomes FUNCTION when '(' follows it directly, otherwise VARIABLE. Any unrecognised
	  * character takes the rest of the expression into an UNKNOWN token and raises error 1.
	  */
	 void getToken() throws Error
		{
			token_type = TOKENTYPE.NOTHING;
			token = "";

			if (expr_c  == 0)
				 token_type = TOKENTYPE.DELIMETER;
				
		
			else if (isMinus(expr_c))
			{
					// Because '-' stays outside the delimiter run, "2 -1" gives separate " " and
					// "-" tokens, so the unary minus still applies after a space.
					token_type = TOKENTYPE.DELIMETER;
					token += expr_c;
					getChar();
		    }
			else if ( (expr_c  == '(' ) || (expr_c  == ')'))
			{
					token_type = TOKENTYPE.DELIMETER;
					token = token + expr_c ;
					getChar();
			}
			else if ( isDelimeter(expr_c ))
			{
					token_type = TOKENTYPE.DELIMETER;
					/* Delimeters can be longer than just one character. 
					*  This code handles longer delimeters
					*/
					while (isDelimeter(expr_c ))
					{
							token = token + expr_c ;
							getChar();
					}
			}
			else if ( isDigitDot(expr_c ) )
			{
								  token_type = TOKENTYPE.NUMBER;
						
								  while (isDigitDot(expr_c )) 
								  {
										token = token + expr_c ;
										getChar();
								  }
								  
								  // A NUMBER token may include dots and an exponent, but
								  // parse_number reads it with Long.parseLong, so "1.5" or "2e3"
								  // ends in error 7.
								  if (expr_c  == 'e' || expr_c  == 'E')
								  {
										token = token + expr_c ;
										getChar();
						
										if (expr_c  == '+' || expr_c  == '-')
										{
											token = token + expr_c ;
											getChar();
										}
						
										while (isDigit(expr_c ))
										{
											token = token + expr_c ;
											getChar();
										}
								  }
						
								  return;
			}
			
			else if ( isAlpha(expr_c ) )
			{
								  while (  isAlpha(expr_c ) || isDigit(expr_c ) )
								  {
										token = token + expr_c;
										getChar();
								  }
					
								  if (expr_c  == '(')
										  token_type = TOKENTYPE.FUNCTION;
								  else
										  token_type = TOKENTYPE.VARIABLE;
					
								  return;
			}
			else
			{
								  token_type = TOKENTYPE.UNKNOWN;
								  while (expr_c  != 0)
								  {
										token = token + expr_c ;
										getChar();
								  }
					
								  throw new Error(row(),col(),1, token);
			}

					}
	
			
	  Value_t parse_level1() throws Error
	  {
			   return parse_level2();
	  } 
	 
	  
	  
	  /**
	   * Parenthesised subexpressions re-enter the descent here from parse_level10.
	   */
	  Value_t parse_level2() throws Error
	  {
              Value_t ans;
			  ans = parse_level3();

			  return ans;
	  }
	  
	  
	  Value_t parse_level3() throws Error
	  {
              Value_t ans;
			  ans = parse_level4();
			  get_operator_id(token);

			  return ans;
	  }
	  
	  
	  /**
	   * Lowest precedence: +, -, * and ÷ share this loop and combine left to right, each right
	   * operand coming from parse_level4_1.
	   */
	  Value_t parse_level4() throws Error
	  {

		  Value_t ans=null;
		  
		  ans = parse_level4_1();
		  OPERATOR op_id = get_operator_id(token);
		  while (true) 
		  { if(op_id == OPERATOR.PLUS || op_id == OPERATOR.MINUS ||  op_id == OPERATOR.MULTIPLY|| op_id == OPERATOR.DIVIDE)
			  { getToken();
			   ans = eval_operator(op_id, ans, parse_level4_1());
			   op_id = get_operator_id(token); }
			   else
			   break;
			  
		  }
			return ans;
	  }
	  
	  /**
	   * PLUSF binds more tightly than + and -, so "1 1/2+1" first forms 3/2 and then adds 1.
	   */
	  Value_t parse_level4_1() throws Error
	  {

		  Value_t ans=null;
		 // check if the arguments are proper fractions or not
		  ans = parse_level5();
		  OPERATOR op_id = get_operator_id(token);
		  while (true) 
		  { if(op_id == OPERATOR.PLUSF)
			  { getToken();
			   ans = eval_operator(op_id, ans, parse_level5());
			   op_id = get_operator_id(token); }
			   else
			   break;
			  
		  }
			return ans;
	  }
	  
	  /**
	   * Reads and writes the field ans rather than a local. This works because Java evaluates ans
	   * before parse_level6() in the argument list, so nested parentheses that also write ans do
	   * not change the left operand.
	   */
	  Value_t parse_level5() throws Error
	  {

		  ans = parse_level6();
		  OPERATOR op_id = get_operator_id(token);
		  while (op_id == OPERATOR.FRACTION ||
		         op_id == OPERATOR.MODULUS || 
		         op_id == OPERATOR.XOR)
		  {
			  getToken();
			  ans = eval_operator(op_id, ans, parse_level6());
			  op_id = get_operator_id(token);
		  }
		  return ans;
		  
	  
	  
	  }
	  
	  
	  
	  /**
	   * Only POW reaches eval_operator from here, which rejects it with error 104.
	   */
	  Value_t parse_level6() throws Error
	  {
              Value_t ans;
			  ans = parse_level7();
			  OPERATOR op_id = get_operator_id(token);

			  while (op_id == OPERATOR.POW)
			  {
					  getToken();
					  ans = eval_operator(op_id, ans, parse_level7());
					  op_id = get_operator_id(token);
			  }

			  return ans;
	  }
	  
	  
	  /**
	   * Postfix '!' and '%' consume their token and pass an empty Value_t as rhs; eval_operator
	   * has no case for either and throws error 104.
	   */
	  Value_t parse_level7() throws Error
	  {
              Value_t rhs = new Value_t();
              Value_t ans = parse_level8();
			  OPERATOR op_id = get_operator_id(token);

			  while (op_id == OPERATOR.FACTORIAL || op_id == OPERATOR.PERCENT )
			  {
					  getToken();
					  ans = eval_operator(op_id, ans, rhs);
					  op_id = get_operator_id(token);
			  }

			  return ans;
	  }
	  
	  
	  Value_t parse_level8() throws Error
	  {
              Value_t ans;
			  OPERATOR op_id = get_operator_id(token);

			  if (op_id == OPERATOR.MINUS)
			  {
					  getToken();
					  ans = parse_level9();
					  // Unary minus negates the numerator and marks the operand, so "-2 1/2" is -(2 + 1/2).
					  ans.isNegative=true;
					  ans.f1=-ans.f1;
			  }
			  else
			  ans = parse_level9();

			  return ans;
	  }
	  
	  
	  Value_t parse_level9() throws Error
	  {
			 Value_t  ans;
			 ans = parse_level10();
			 return ans;
	  }
	  
	  
	  /**
	   * A '(' restarts the descent at parse_level2 and then requires ')' (error 3 otherwise)
	   * before moving to the next token.
	   */
	  Value_t parse_level10() throws Error
	  {
              Value_t ans;
			  if (token_type  == TOKENTYPE.DELIMETER && token.equals("("))
			  {
					getToken();
					ans = parse_level2();

					if (token_type  != TOKENTYPE.DELIMETER || !token.equals(")"))
					  throw new Error(row(),col(),3);

					getToken();
			  }
			  else
					ans = parse_number();

			  return ans;
	  }
	  
	  
	  /**
	   * Accepts only a NUMBER token that Long.parseLong can read, leaving isf2set false so the
	   * value acts as n/1. An empty token, as after "2+", gives error 6, and any other token gives
	   * error 7.
	   */
	  Value_t parse_number() throws Error
	  {
		  Value_t ans=new Value_t();
		  switch(token_type)
		  {
				case NUMBER:
				  {
						try {
							ans.f1 = Long.parseLong(token);
						} catch (NumberFormatException e) {
							throw new Error(row(),col(),7);
						}
						ans.isf1set=true;
						 getToken();
						 return ans;
				  }

				default:
				  if (token.length() == 0)
					  throw new Error(row(),col(),6);
				  else
					  throw new Error(row(),col(),7);
		  }
	  }
	  
	  
	  
	  
	  /**
	   * Matches the whole token text exactly; "/" is FRACTION while "÷" is DIVIDE, and a single
	   * space is PLUSF.
	   */
	  OPERATOR get_operator_id(String op_name)
	  {
		  return (op_name.equals("&") ? OPERATOR.AND:
				    op_name.equals("|") ? OPERATOR.OR:
				    op_name.equals("<<")? OPERATOR.BITSHIFTLEFT:
				    op_name.equals(">>")? OPERATOR.BITSHIFTRIGHT:
				    op_name.equals("=") ? OPERATOR.EQUAL:
				    op_name.equals("<>")? OPERATOR.UNEQUAL:
				    op_name.equals("<") ? OPERATOR.SMALLER:
				    op_name.equals(">") ? OPERATOR.LARGER:
				    op_name.equals("<=")? OPERATOR.SMALLEREQ:
				    op_name.equals(">=")? OPERATOR.LARGEREQ:
				    op_name.equals("+") ? OPERATOR.PLUS:
					op_name.equals(" ") ? OPERATOR.PLUSF:
				    op_name.equals("-") ? OPERATOR.MINUS:
				    op_name.equals("*") ? OPERATOR.MULTIPLY:
				    op_name.equals("÷") ? OPERATOR.DIVIDE:
				    op_name.equals("/") ? OPERATOR.FRACTION:
				    op_name.equals("%%")? OPERATOR.MODULUS:
					op_name.equals("%") ? OPERATOR.PERCENT: 
					op_name.equals("||")? OPERATOR.XOR:
					op_name.equals("^") ? OPERATOR.POW:
					op_name.equals("!") ? OPERATOR.FACTORIAL:
										OPERATOR.UNKNOWN);
			  
			 
	  }
	  
	  
	  /**
	   * Each handled case builds a new Value_t, but the helpers write 1 into an operand's f2 when
	   * its isf2set is false.
	   */
	  Value_t eval_operator(OPERATOR op_id, Value_t lhs, Value_t rhs) throws Error
	  {
              Value_t ans = new Value_t();
			  switch(op_id)
			  {
                  case PLUS:    ans = fractionAdd(lhs, rhs);
								break;
                  
                  case MINUS:	ans = fractionSub(lhs, rhs);
								break;
                  
                  case MULTIPLY: ans = fractionMul(lhs, rhs);
								break;
                   
				  case DIVIDE:  ans = fractionDiv(lhs, rhs);
								break;
								
                  // Divides the left operand by the right, so a denominator already on either
                  // operand is kept.
                  case FRACTION: ans = fractionDiv(lhs, rhs);
								// Carrying isNegative lets a later PLUSF read "-1/2 1/4" as (-4 -
								// 2)/8 = -6/8, which reduces to -3/4.
								if(lhs.isNegative || rhs.isNegative) ans.isNegative=true;
								ans.isf1set=true;
								ans.isf2set=true;
								break;					  

                  // A negative whole part subtracts the fraction: "-3 1/4" gives -3/1 - 1/4 = (-12
                  // - 1)/4 = -13/4.
                  case PLUSF: ans = lhs.isNegative ? fractionSub(lhs, rhs) : fractionAdd(lhs, rhs);
								break;
                  default:
                  throw new Error(row(),col(),104);
			  }
			  // a zero divisor leaves a zero denominator, which has no value
			  if(ans.f2 == 0) throw new Error(row(),col(),8);
			  return ans;
	  }
	  
	  
	  /**
	   * Cross-multiplies without reducing: 1/2 + 1/3 gives (3 + 2)/6 = 5/6, and 1/2 + 1/2 gives
	   * 4/4; reduction waits for fractReduction.
	   */
	  Value_t fractionAdd(Value_t lhs,Value_t rhs)
	  {
		  Value_t res= new Value_t();
		  Value_t l=new Value_t(); 
		  Value_t r= new Value_t();
			if(!lhs.isf2set){ lhs.f2=1;}
			if(!rhs.isf2set){ rhs.f2=1;}
			l.f1=lhs.f1*rhs.f2;
			r.f1=rhs.f1*lhs.f2;
			res.f2=lhs.f2*rhs.f2;
			res.f1=l.f1 + r.f1 ; 
			res.isf1set=true;
			res.isf2set=true;
			return res;  
	  }
	  
	  
	  /**
	   * Same cross-multiplication as fractionAdd: 1/2 - 1/3 = (3 - 2)/6 = 1/6.
	   */
	  Value_t fractionSub(Value_t lhs,Value_t rhs)
	  {
		  Value_t res= new Value_t();
		  Value_t l=new Value_t(); 
		  Value_t r= new Value_t();
			if(!lhs.isf2set){ lhs.f2=1;}
			if(!rhs.isf2set){ rhs.f2=1;}
			l.f1=lhs.f1*rhs.f2;
			r.f1=rhs.f1*lhs.f2;
			res.f2=lhs.f2*rhs.f2;
			res.f1=l.f1 - r.f1 ; 
			res.isf1set=true;
			res.isf2set=true;
			return res;
	  }
	  
	  /**
	   * Multiplies straight across, unreduced: 2/3 * 3/4 = 6/12.
	   */
	  Value_t fractionMul(Value_t lhs,Value_t rhs)
	  {
		  Value_t res= new Value_t();
			if(!lhs.isf2set){ lhs.f2=1;}
			if(!rhs.isf2set){ rhs.f2=1;}
			res.f2=lhs.f2*rhs.f2;
			res.f1=lhs.f1*rhs.f1;
			res.isf1set=true;
			res.isf2set=true;
			return res;
	  }
	  
	  
	  /**
	   * Multiplies by the reciprocal: 1/2 ÷ 3/4 = (1*4)/(2*3) = 4/6. A zero right numerator gives
	   * denominator 0, which eval_operator rejects.
	   */
	  Value_t fractionDiv(Value_t lhs,Value_t rhs)
	  {
		  Value_t res= new Value_t();
			if(!lhs.isf2set){ lhs.f2=1;}
			if(!rhs.isf2set){ rhs.f2=1;}
			res.f2=lhs.f2*rhs.f1;
			res.f1=lhs.f1*rhs.f2;
			res.isf1set=true;
			res.isf2set=true;
			return res;
	  }
	 
	  
	  
	  /**
	   * Resolves a name case-insensitively: E and PI give the Math constants, other names come
	   * from user_var, and an unknown name raises error 103.
	   */
	  double eval_variable(String var_name) throws Error
	  {
		  String var_name2=var_name.toUpperCase();
			  double ans;
			  if (var_name2.equals("E"))
					  ans = java.lang.Math.E;
			  else if (var_name2.equals("PI"))
					  ans = java.lang.Math.PI;
			  else if (user_var.containsKey(var_name2))
					  ans = user_var.get(var_name2);
			  else
					  throw new Error(row(),col(),103, var_name);

			  return ans;
	  }
	  
	  int row()
	  {
	     return -1;
	  }
	  
	  
	  /**
	   * expr_pos sits on the character after the current token, so subtracting the token length
	   * gives its 0-based start, and adding 1 gives the 1-based column; for "2)" the ")" token
	   * gives 2 - 1 + 1 = 2.
	   */
	  int col()
	  {
	      return expr_pos-token.length()+1;
	  }
}
