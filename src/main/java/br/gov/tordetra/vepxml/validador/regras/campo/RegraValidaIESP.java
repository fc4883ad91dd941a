package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIESP extends RegraValidaIEAbstrata
{

	   /**
	    * Valida o inscrição estadual do estado de SP
	    * 
	    */
		@Override
	   public boolean valida(String ie)
	   {
		   // In zero-padded mode both readings run, since | does not short-circuit: the last 13
		   // characters and the last 12 characters. The value passes if either one passes.
		   if(isAplicaZeroEsquerda())
		   {
			   // Válida IE com 13 dígitos começando com P ou com 12 dígitos sem P 
			   String ieDif13 = ie.substring(ie.length()-12);
			   // Válida IE com 12 dígitos começando sem P ou com 13 dígitos com P 
			   String ieDif12 = ie.substring(ie.length()-13);

			   return validaIE12Digitos(ieDif12) | validaIE13Digitos(ieDif13);
		   }

		   
		   // IE com 13 dígitos e começar com P ou IE com 12 dígitos
		   if (!ie.matches("P[0-9]*") || ie.length() != 13)
		   {
			   // Reached when the value is not P plus 12 digits; only a plain 12-digit value may
			   // go on.
			   if (!ie.matches("[0-9]*") || ie.length() != 12)
			   {
				   return false;
			   }

			   // The P prefix moves the digits to the same indexes as the P form, so both
			   // check-digit routines read the right positions.
			   ie = "P" + ie;

			   if (!validoSegundoDV(ie))
			   {
				   return false;
			   }
		   }

		   // A P value carries only the first check digit; a 12-digit value gets here only after
		   // its second one also passed.
		   return validoPrimeiroDV(ie);

	   }
		
	   /**
	    * Válida a IE com 12 digítos sem preceder zero à esquerda
	    * @param ie
	    * @return
	    */
		public boolean validaIE12Digitos(String ie)
		{
			// The input here is 13 characters; one starting with P needs only the first check
			// digit.
			return validoPrimeiroDV(ie) && (ie.startsWith("P") || validoSegundoDV(ie));
		}
		
		/**
		 * Válida a IE com 13 digítos precedendo zero à esquerda
		 * @param ie
		 * @return
		 */
		public boolean validaIE13Digitos(String ie)
		{
			   // The P prefix lines the 12 characters up with the indexes both check-digit
			   // routines expect.
			   ie = "P" + ie;
			   if (!validoSegundoDV(ie))
			   {
				   return false;
			   }

			   return validoPrimeiroDV(ie);
		}
	   /**
	    * Weights 1,3,4,5,6,7,8 apply to indexes 1 to 7 and weight 10 to index 8; the digit at
	    * index 9 must match. Example: indexes 1 to 8 "11000000" give 1+3=4, so index 9 must be 4.
	    */
	   private boolean validoPrimeiroDV(String ie)
	   {
		   int soma = 0;
		   String pesos = "1345678";

		   for (int i = 1; i < 8; i++)
		   {
			   soma += (ie.charAt(i) - 48) * (pesos.charAt(i - 1) - 48);
		   }
		   soma += (ie.charAt(8) - 48) * 10;

		   int dv = truncar(soma);

		   return (ie.charAt(9) - 48) == dv;

	   }

	   /**
	    * Weights 3,2,0,9,8,7,6,5,4,3,2 apply to indexes 1 to 11, and the extra term gives index 3
	    * weight 10 in place of its 0. The check digit is at index 12, so at least 13 characters
	    * are needed.
	    */
	   private boolean validoSegundoDV(String ie)
	   {
		   int soma = 0;
		   String pesos = "32098765432";

		   for (int i = 1; i < 12; i++)
		   {
			   soma += (ie.charAt(i) - 48) * (pesos.charAt(i - 1) - 48);
		   }
		   soma += (ie.charAt(3) - 48) * 10;

		   int dv = truncar(soma);

		   return (ie.charAt(12) - 48) == dv;

	   }


	   /**
	    * Here the check digit is the remainder itself, not 11 minus it: 4 gives 4, and 10 gives 0.
	    */
	   @Override
	   protected int truncar(int valor)
		{
			int dif = valor % 11;

			if (dif > 9)
			{
				return 0;
			}
			else
			{
				return dif;
			}
	   }
}
