/*
 * Validates a 10-digit registration whose last two digits must match the pair calcularDV computes
 * from the digits before them, using the inherited truncar.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEPR extends RegraValidaIEAbstrata {
    /**
“Tamanho de 10 dígitos (8 dígitos + 2 dígitos verificadores DV).

	Módulo 11. Pesos: 4,3,2,7,6,5,4,3,2.”

	 */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length() - 10);
	}

	return ie.matches("[0-9]*") && ie.length() == 10 &&
	    ie.substring(8).equals(calcularDV(ie));
    }

    private String calcularDV (String ie)
    {
	int soma1=0;
	int soma2=0;
	String pesos="432765432";
	// soma1 weighs the first 8 digits by 3,2,7,6,5,4,3,2; soma2 weighs them by 4,3,2,7,6,5,4,3 and
	// the given first check digit by 2.
	for (int i=0; i<8; i++) {
	    soma1 += (ie.charAt(i) - '0') * (pesos.charAt(i+1) - '0');
	    soma2 += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	}
	soma2 += (ie.charAt(8) - '0') * (pesos.charAt(8) - '0');
	int dv1 = truncar(soma1);
	int dv2 = truncar(soma2);
	return dv1 + "" + dv2;
    }

}
