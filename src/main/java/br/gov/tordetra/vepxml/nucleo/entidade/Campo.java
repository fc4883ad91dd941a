package br.gov.tordetra.vepxml.nucleo.entidade;

/**
 * Valor de um campo lido de um registro.
 */
public class Campo {

	private MetadadosCampo metadadosCampo;
	private String valor;

	public Campo(MetadadosCampo metadadosCampo, String valor) {
		this.metadadosCampo = metadadosCampo;
		this.valor = valor;
	}

	public MetadadosCampo getMetadadosCampo() {
		return metadadosCampo;
	}

	public String getValor() {
		return valor;
	}

	/**
	 * Delegates to the metadata, so a Campo built without metadata throws here.
	 */
	public String getID() {
		return metadadosCampo.getId();
	}

	/**
	 * Indica se o valor não foi preenchido (nulo, vazio ou só de espaços).
	 */
	public static boolean verificaVazio(String valor) {
		// Whitespace-only counts as empty, so " " is treated like null.
		return valor == null || valor.isBlank();
	}
}
