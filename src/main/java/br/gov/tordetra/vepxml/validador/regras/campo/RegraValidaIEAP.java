/*
 * Accepts a nine-digit value starting with 03. Its first eight digits, read as a number, choose a
 * constant added to the weighted sum and a fallback digit, and calcularDV with its own
 * two-argument truncar then yields the expected last digit.
 */
package br.gov.tordetra.vepxml.validador.regras.campo;

/**
 * Validação da IE do Estado do Amapá.
 */
public class RegraValidaIEAP extends RegraValidaIEAbstrata {

	@Override
	public boolean valida(String ie) {

		if (isAplicaZeroEsquerda()) {
			ie = ie.substring(ie.length() - 9);
		}

		// Any exception raised by the checks below becomes false.
		try {
			if (!ie.matches("03[0-9]*") || ie.length() != 9) {
				return false;
			}

			// The first eight digits read as a number: "03012345" gives 3012345, which falls in
			// the first range (peso 5, digito 0).
			int intIE = Integer.parseInt(ie.substring(0, 8));
			int peso;
			int digito;

			// Values below 3000001, such as "03000000", match no range and fail.
			if (3000001 <= intIE && intIE <= 3017000) {
				peso = 5;
				digito = 0;
			} else if (3017001 <= intIE && intIE <= 3019022) {
				peso = 9;
				digito = 1;
			} else if (3019023 <= intIE) {
				peso = 0;
				digito = 0;
			} else {
				return false;
			}

			if (!ie.substring(8).equals(calcularDV(ie, peso, digito))) {
				return false;
			}

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static String calcularDV(String ie, int peso, int digito) {

		// peso seeds the sum before the weighted digits are added, so the first range adds 5 to
		// the total.
		int soma = peso;
		String pesos = "98765432";

		for (int i = 0; i < 8; i++) {
			soma += (ie.charAt(i) - '0') * (pesos.charAt(i) - '0');
		}

		int dv = truncar(soma, digito);
		return dv + "";
	}

	private static int truncar(int valor, int digito) {
		// A remainder of 0 gives 11 and maps to digito, and a remainder of 1 gives 10 and maps to
		// 0; otherwise 11 minus the remainder is the digit.
		int dif = 11 - (valor % 11);
		if (dif == 10) {
			return 0;
		} else if (dif == 11) {
			return digito;
		} else {
			return dif;
		}
	}

	public static void main(String[] args) {

		RegraValidaIEAP validador = new RegraValidaIEAP();

		System.out.println(validador.valida("030123459"));

	}
}
