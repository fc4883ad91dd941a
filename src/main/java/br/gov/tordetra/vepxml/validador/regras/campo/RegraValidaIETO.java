package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIETO extends RegraValidaIEAbstrata
{
	   /**
	    * Valida Inscrição Estadual do Estado de Tocantins
	    * 
	    */
	@Override
	public boolean valida(String ie)
	{
		// Both the last 9 and the last 11 characters run; the value passes if either layout
		// passes.
		if(isAplicaZeroEsquerda())
		{
			// Válida IE com 9 dígitos
			String ie9 = ie.substring(ie.length()-9);
			// Válida IE com 11 dígitos
			String ie11 = ie.substring(ie.length()-11);
			return valida9dgitos(ie9) | valida11dgitos(ie11);
		}

		// IE com 9 dígitos
		if (ie.length() == 9)
		{
			// A 9-digit value gets type code 99 inserted at indexes 2-3, so it is checked in the
			// 11-digit layout.
			ie = ie.substring(0, 2) + "99" + ie.substring(2, 9);
		}

		// IE com 11 dígitos
		if (ie.matches("[0-9]*") && ie.length() == 11)
		{
			// Indexes 2-3 hold the type code; only 01, 02, 03 and 99 are accepted.
			String tipo = ie.substring(2, 4);
			if (!tipo.equals("01") && !tipo.equals("02") && !tipo.equals("03") && !tipo.equals("99"))
			{
				return false;
			}

			return ie.substring(10).equals(calcularDV(ie));
		}
		return false;

	}

	/**
	 * Valida IE com 9 dígitos sem preceder zero à esquerda
	 * @param ie
	 * @return
	 */
	public boolean valida9dgitos(String ie)
	{
		ie = ie.substring(0, 2) + "99" + ie.substring(2, 9);
		
		if (!ie.matches("[0-9]*"))
		{
			return false;
		}
		
		String tipo = ie.substring(2, 4);
		if (!tipo.equals("01") && !tipo.equals("02") && !tipo.equals("03") && !tipo.equals("99"))
		{
			return false;
		}

		return ie.substring(10).equals(calcularDV(ie));
	}
	
	/**
	 * Válida IE com 11 dígitos precedendo um zero à esquerda
	 * @param ie
	 * @return
	 */
	public boolean valida11dgitos(String ie)
	{
		if (!ie.matches("[0-9]*"))
		{
			return false;
		}
		
		String tipo = ie.substring(2, 4);
		if (!tipo.equals("01") && !tipo.equals("02") && !tipo.equals("03") && !tipo.equals("99"))
		{
			return false;
		}

		return ie.substring(10).equals(calcularDV(ie));
	}
	private String calcularDV(String ie)
	{
		// Cálculo do Dígito Validador
		int soma = 0;
		// Weight 0 on indexes 2-3 keeps the type code out of the sum, so the inserted 99 never
		// changes the check digit.
		String pesos = "9800765432";

		for (int i = 0; i < 10; i++)
		{
			soma += (ie.charAt(i) - 48) * (pesos.charAt(i) - 48);
		}

		int dv = truncar(soma);

		return dv + "";
	}
}
