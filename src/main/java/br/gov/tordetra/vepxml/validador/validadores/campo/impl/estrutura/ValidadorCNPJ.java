package br.gov.tordetra.vepxml.validador.validadores.campo.impl.estrutura;

/**
 * Valida o CNPJ: 14 dígitos, os dois últimos verificadores (módulo 11).
 */
public class ValidadorCNPJ extends ValidadorCPF {

	@Override
	protected int[] getPesos() {
		// Thirteen weights make valida require 14 digits. The first check digit uses the last
		// twelve weights.
		return new int[] { 6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2 };
	}

	@Override
	protected String getIdMsg() {
		return "MSG_VALIDA_CNPJ";
	}
}
