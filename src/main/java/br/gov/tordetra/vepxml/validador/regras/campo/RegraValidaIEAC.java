/*
 * IE rule for 13-digit values that start with the prefix from getPrefixo and end with two check
 * digits.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEAC extends RegraValidaIEAbstrata {

	@Override
	public boolean valida(String ie) {

		if(isAplicaZeroEsquerda()){
			// Keeps only the last 13 characters of the padded value; a value shorter than 13 makes
			// substring throw.
			ie = ie.substring(ie.length() - 13);
		}
		return ie.matches("[0-9]*") && ie.length() == 13 && ie.indexOf(this.getPrefixo()) == 0
				&& ie.substring(11).equals(this.calcularDV(ie));

	}

	protected String getPrefixo() {
		return "01";
	}

	protected String calcularDV(String ie) {

		int soma1 = 0;
		int soma2 = 0;
		String pesos = "543298765432";

		// Both sums cover the first 11 digits. soma1 uses weights 4,3,2,9,8,7,6,5,4,3,2 (pesos
		// from index 1); soma2 uses 5,4,3,2,9,8,7,6,5,4,3 and then adds digit 11 times 2, so the
		// second check digit covers the first.
		for (int i = 0; i < 11; i++) {
			soma1 += (ie.charAt(i) - '0') * (pesos.charAt(i + 1) - '0');
			soma2 += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
		}
		soma2 += (ie.charAt(11) - '0') * (pesos.charAt(11) - '0');

		int dv1 = truncar(soma1);
		int dv2 = truncar(soma2);

		return dv1 + "" + dv2;
	}

}
