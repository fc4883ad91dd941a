/*
 * Fixed message texts keyed by constant name; getMensagem looks the name up with valueOf, which
 * rejects unknown names.
 */
package br.gov.tordetra.vepxml.validador.mensagem;

public enum MensagensValidador {
	MSG_VALIDA_DATA("Data inválida."),
	MSG_DATA_VALIDA_ANO_ZERADO("Ano da data não pode ser zero.");

	private String _mensagem;

	private MensagensValidador(String mensagem) {
		_mensagem = mensagem;
	}

	public static String getMensagem(String id) {
		return valueOf(id)._mensagem;
	}
}
