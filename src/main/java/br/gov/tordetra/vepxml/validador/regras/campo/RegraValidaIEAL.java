/*
 * IE rule for nine-digit values that start with the prefix from getPrefixo and end with a check
 * digit over the first eight digits, weighted 9 down to 2. It overrides truncar with its own
 * modulus-11 mapping.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIEAL extends RegraValidaIEAbstrata {

	@Override
	public boolean valida(String ie) {

		if (isAplicaZeroEsquerda()) {
			ie = ie.substring(ie.length() - 9);
		}
		return ie.matches("[0-9]*") && ie.length() == 9 && ie.indexOf(this.getPrefixo()) == 0
				&& ie.substring(8).equals(this.calcularDV(ie));

	}

	protected String getPrefixo() {
		return "24";
	}

	protected String calcularDV(String ie) {

		int soma = 0;
		String pesos = "98765432";

		for (int i = 0; i < 8; i++) {
			soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
		}

		// The sum is multiplied by 10 before truncar, so a sum of 100 gives 1000 % 11 = 10, which
		// maps to 0.
		int dv = truncar(soma * 10);

		return dv + "";
	}

	@Override
	protected int truncar(int valor) {
		int dif = valor % 11;
		if (dif > 9) {
			return 0;
		} else {
			return dif;
		}
	}

}
