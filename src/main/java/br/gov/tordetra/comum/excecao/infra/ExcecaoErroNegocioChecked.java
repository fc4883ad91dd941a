/*
 * Checked exception holding just a message; callers must catch or declare it.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoErroNegocioChecked extends Exception {

	public ExcecaoErroNegocioChecked(String mensagem) {
		super(mensagem);
	}
}
