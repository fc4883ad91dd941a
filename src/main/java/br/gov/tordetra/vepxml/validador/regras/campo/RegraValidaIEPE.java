package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEPE extends RegraValidaIEAbstrata {
    /**
Configuração geral:
	Existem dois tipos de Inscrição, ambas devem ser validados pelo sistema.
	Inscrições Novas: Tamanho fixo com 9 dígitos.
	Inscrições Antigas: Tamanho fixo com 14 dígitos.

	Algoritmo de cálculo do dígito verificador:

	Pernambuco utiliza algoritmos diferentes para a inscrição nova e antiga.

	Algoritmo para a inscrição antiga:

	Esta válido somente para as Inscrições básicas que possuam os dois primeiros
	caracteres como 18 e sua versão seja diferente de zero.
	Ex. 18 é válido, já 18 0 não é valido.

	Resto da divisão de 11, pesos: 5 4 3 2 1 9 8 7 6 5 4 3 2

	Algoritmo para a Inscrição Nova:

	Resto da divisão de 11.
	Primeiro dígito: os 7 primeiros dígitos multiplicados por 8 7 6 5 4 3 2.
	Segundo dígito: os 7 primeiros dígitos e o primeiro dígito verificador
	multiplicados por 9 8 7 6 5 4 3 2.

	 */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    // With this flag set, the input is cut to nine characters, so the fourteen-digit branch
	    // below is not reached.
	    ie = ie.substring(ie.length() - 9);
	}

	try {
	    if (!ie.matches("[0-9]*")) {
		return false;
	    }
	    // Short input is zero-padded to nine characters. For example, "659940" becomes
	    // "000659940".
	    while (ie.length() < 9)
	    {
		ie = "0" + ie;
	    }
	    // The old format applies only at exactly fourteen characters, which the padding above
	    // never produces.
	    if (ie.length() == 14) //Inscrição antiga
	    {
		if (ie.substring(13).equals(calcularDVAntigo(ie)))
		    return true;
		return false;
	    }
	    if (ie.length() != 9)
	    {
		return false;
	    }
	    if (ie.substring(7).equals(calcularDVNovo(ie))) {
		return true;
	    }
	    return false;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Computes only for inscriptions starting with 18 whose third digit is not 0. Otherwise it
     * returns "X", which no digit equals, so validation fails.
     */
    public static String calcularDVAntigo (String ie)
    {
	int soma=0;
	String pesos="5432198765432";
	if (ie.startsWith("18") && ie.charAt(2)!= '0')
	{
	    for (int i=0; i<13; i++)
		soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	    int dv = truncarDVAntigo(soma);
	    return dv + "";
	}
	return "X";

    }

    public static String calcularDVNovo (String ie)
    {
	int soma1=0;
	int soma2=0;
	String pesos="98765432";
	for (int i=0; i<7; i++)
	{
	    // The first check digit, at index 7, uses weights 8..2 on seven digits. The second, at
	    // index 8, uses weights 9..2 on eight digits including the first check digit.
	    soma1 += (ie.charAt(i) - '0') * (pesos.charAt(i+1) - '0');
	    soma2 += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	}
	soma2 += (ie.charAt(7) - '0') * (pesos.charAt(7) - '0');
	int dv1 = truncarDVNovo(soma1);
	int dv2 = truncarDVNovo(soma2);
	return dv1 + "" + dv2;
    }

    /**
     * A dif of 10 becomes 0 and 11 becomes 1.
     */
    private static int truncarDVAntigo (int valor)
    {
	int dif = 11 - (valor % 11);
	if (dif > 9)
	    return dif - 10;
	return dif;
    }

    /**
     * Both 10 and 11 become 0.
     */
    private static int truncarDVNovo (int valor)
    {
	int dif = 11 - (valor % 11);
	if (dif > 9)
	    return 0;
	return dif;
    }

	public static void main(String[] args)
	  {
	    RegraValidaIEPE validador = new RegraValidaIEPE();
	    System.out.println(validador.valida("18100100000049"));
	    System.out.println(validador.valida("18100103325381"));
	    System.out.println(validador.valida("18158000905761"));
	    System.out.println(validador.valida("32141840"));
	    System.out.println(validador.valida("13224190"));
	    System.out.println(validador.valida("659940"));
	    System.out.println(validador.valida("19726260"));
	    System.out.println(validador.valida("29247306"));
	  }
}
