package br.gov.tordetra.vepxml.validador.regras.campo;

public class RegraValidaIESC extends RegraValidaIEAbstrata {
	public boolean valida(String ie) {
		try {
			if (!ie.matches("[0-9]*")) {
				return false;
			}
			if (ie.length() != 9) {
				return false;
			}	
			if (ie.substring(8).equals(calcularDV(ie))) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	public static String calcularDV(String ie) {

		int soma = 0;
		String pesos = "98765432";

		for (int i = 0; i < 8; i++) {
			// Weights 9 down to 2 apply to the first eight digits; a shorter string throws, which
			// valida turns into false.
			soma += (ie.charAt(i) - 48) * (pesos.charAt(i) - 48);
		}

		// "251040852" sums to 119; 11 - 9 = 2 matches its last digit.
		int dv = truncarDV(soma);

		return dv + "";
	}

	/**
	 * Calcula o valor dos calculos internos da IE do estado de SC. A verificacao
	 * eh mod 11 e a formula eh 11 - resultOperacao.
	 * 
	 * @param valor
	 * @return valor truncado.
	 */
	private static int truncarDV(int valor) {
		int dif = 11 - (valor % 11);
		if (dif > 9) {
			return 0;
		} else {
			return dif;
		}
	}
	
	public static void main(String[] args) {
		
		RegraValidaIESC validador = new RegraValidaIESC();
		System.out.println(validador.valida("251040852"));

	}
}
