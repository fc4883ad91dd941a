package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEMG extends RegraValidaIEAbstrata {
    /**
Tamanho de 13 dígitos (11 dígitos + 2 dígitos verificadores (DV)).

	Módulo 10. Pesos para verificar o 1o DV (com um zero inserido após o
	terceiro dígito, somando os algarismos de cada produto):

	121212121212

	Módulo 11. Verificar o segundo dígito:

	3,2,11,10,9,8,7,6,5,4,3,2

	 */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    // Zeros padded before PR are removed so the PR pattern below can match. For example,
	    // "00000PR426587" becomes "PR426587".
	    ie = ie.substring(ie.length() - 13).replaceFirst("^0+PR", "PR");
	}
	try {

	    //representa o caso de inscrição com "PR" seguido de 4 a 8 digitos
	    if (ie.matches("PR[0-9]{4,8}")) {
		return true;
	    }

	    if (!ie.matches("[0-9]*") || ie.length() != 13) {
		return false;
	    }

	    //Valido os outros datasets
	    if (ie.substring(11).equals(calcularDV(ie))) {
		return true;
	    }
	    return false;
	} catch (Exception e) {
	    return false;
	}
    }

	public static String calcularDV(String ie) {
		int soma1 = 0;
		int soma2 = 0;
		String pesos1 = "121212121212";
		String[] pesos2 =  { "3", "2", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2"};
		// Inserts a zero after the third digit, turning the first eleven digits into twelve. For
		// example, "06230790400" becomes "062030790400".
		String ie1 = ie.subSequence(0, 3) + "0" + ie.substring(3);

		for (int i = 0; i < 12; i++) {
		    int somaP = (ie1.charAt(i) - '0') * (pesos1.charAt(i) - '0');
		    // Adds the digits of each product. For example, 2*7=14 contributes 1+4=5.
		    soma1 += (somaP / 10) + (somaP % 10);
		    // Uses the unpadded inscription, so index 11, the first check digit, is weighted into
		    // the second.
		    soma2 += (ie.charAt(i) - '0') * Integer.parseInt(pesos2[i]);
		}
		int dv1 = truncar(soma1, 10);
		int dv2 = truncar(soma2, 11);
		return dv1 + "" + dv2;
    }

    private static int truncar (int valor,int mod)
    {
	int dif = mod - (valor % mod);
	if (dif > 9){
		return 0;
	}
	return dif;
    }

	public static void main(String[] args)
	  {
	    RegraValidaIEMG validador = new RegraValidaIEMG();
	    System.out.println(validador.valida("0623079040081"));
	    System.out.println(validador.valida("PR426587"));
	  }

}
