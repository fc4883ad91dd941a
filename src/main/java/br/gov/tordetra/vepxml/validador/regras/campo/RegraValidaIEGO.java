package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEGO extends RegraValidaIEAbstrata {
    /**
Tamanho de 9 dígitos (8 dígitos numéricos + 1 DV).

	Módulo 11. Pesos: 9,8,7,6,5,4,3,2.
	Regra específica: O cálculo do dígito verificador é regra especial, sendo
	feito conforme a seguinte tabela (11 menos o resto da divisão por 11):
	Resultado do Cálculo > Dígito verificador
	10 > 1 se o valor sequencial estiver entre 10103105 e 10119997
	10 > 0 nos demais casos
	11 > 0

	 */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length()-9);
	}
	try {
	    // Exactly nine digits.
	    if (!ie.matches("[0-9]*") || ie.length() != 9) {
		return false;
	    }
	    //a inscrição 11094402 aceita DV 0 ou 1
	    if (ie.substring(0,8).equals("11094402"))
	    {
		return (ie.charAt(8) == '0') || (ie.charAt(8) == '1');
	    }
	    //Valido os outros datasets
	    if (ie.substring(8).equals(calcularDV(ie))) {
		return true;
	    }
	    return false;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Weights 9..2 apply to the first eight digits. The single check digit sits at index 8.
     */
    public static String calcularDV (String ie)
    {
	int soma=0;
	String pesos="98765432";

	for (int i=0; i<8; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');

	int dv = truncar(soma, ie);

	return dv + "";
    }

    private static int truncar (int valor,String ie)
    {
	// dif ranges from 1 to 11. For example, a sum of 12 leaves remainder 1, so dif is 10, which
	// becomes 1 or 0 depending on the range.
	int dif = 11 - (valor % 11);
	if (dif == 11)
	    return 0;
	if (dif == 10) //regra especifica
	{
	    // The range is compared as a number, so leading zeros in the first eight digits do not
	    // matter.
	    int intIE = Integer.parseInt(ie.substring(0,8));
	    if ((10103105 <= intIE) && (intIE <= 10119997))
		return 1;
	    else
		return 0;
	}
	return dif;
    }

	public static void main(String[] args)
	  {
	    RegraValidaIEGO validador = new RegraValidaIEGO();
	    System.out.println(validador.valida("109876547"));
	  }

}
