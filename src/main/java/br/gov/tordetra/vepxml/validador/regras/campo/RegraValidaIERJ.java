/*
 * Validates an 8-digit registration: the last digit must equal calcularDV's result over the first
 * seven digits, weighted 2,7,6,5,4,3,2 and reduced by the inherited truncar.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIERJ extends RegraValidaIEAbstrata {
    /**
“Tamanho de 8 dígitos (7 dígitos + 1 dígito verificador DV).

	Módulo 11. Pesos: 2,7,6,5,4,3,2.”

	 */

    @Override
    public boolean valida(String ie) {
	if( RegraValidaIEAbstrata.isAplicaZeroEsquerda() ) {
	    ie = ie.substring(ie.length()-8);
	}

	return ie.matches("[0-9]*") && ie.length() == 8 &&
	    ie.substring(7).equals(calcularDV(ie));
    }

    private String calcularDV (String ie)
    {
	int soma=0;
	String pesos="2765432";
	for (int i=0; i<7; i++)
	    soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
	int dv = truncar(soma);
	return dv + "";
    }
}
