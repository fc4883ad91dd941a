/*
 * IE rule for nine-digit values: eight-digit input first gets a leading zero, and the ninth digit
 * must equal the check digit built from weights 9 down to 2 and the inherited truncar.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEAM extends RegraValidaIEAbstrata {

	@Override
	public boolean valida(String ie) {
		// Padding happens before the optional cut to nine characters, so "12345678" becomes
		// "012345678".
		if (ie.length() == 8) {
			ie = "0" + ie;
		}

		if (isAplicaZeroEsquerda()) {
			ie = ie.substring(ie.length() - 9);
		}
		return ie.matches("[0-9]*") && ie.length() == 9 && ie.substring(8).equals(this.calcularDV(ie));
	}

	private String calcularDV(String ie) {

		int soma = 0;
		String pesos = "98765432";

		for (int i = 0; i < 8; i++) {
			soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
		}

		int dv = truncar(soma);
		return dv + "";
	}

}
