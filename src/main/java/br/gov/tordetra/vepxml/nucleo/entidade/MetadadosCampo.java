package br.gov.tordetra.vepxml.nucleo.entidade;

/**
 * Descrição de um campo de registro: identificador e tamanho.
 */
public class MetadadosCampo {

	private String id;
	/**
	 * Not checked against the value. The tests use 14 as the zero-padding width for IE.
	 */
	private int tamanho;

	public MetadadosCampo(String id, int tamanho) {
		this.id = id;
		this.tamanho = tamanho;
	}

	public String getId() {
		return id;
	}

	public int getTamanho() {
		return tamanho;
	}
}
