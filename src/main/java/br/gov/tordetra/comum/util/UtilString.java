package br.gov.tordetra.comum.util;

public class UtilString {

	/**
	 * Completa o valor à esquerda com o preenchimento até o tamanho informado.
	 */
	public static String lpad(String valor, String preenchimento, int tamanho) {
		StringBuilder sb = new StringBuilder(valor);
		// Never truncates, and needs a non-empty preenchimento while the value is short.
		// lpad("42", "0", 5) gives "00042".
		while (sb.length() < tamanho) {
			sb.insert(0, preenchimento);
		}
		return sb.toString();
	}
}
