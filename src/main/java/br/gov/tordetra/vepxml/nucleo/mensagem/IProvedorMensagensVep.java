/*
 * Supplies message texts: the provider's own message, optionally with parameters, or any message
 * chosen by id, full or summary.
 */
package br.gov.tordetra.vepxml.nucleo.mensagem;

import java.util.List;

/**
 * Fornece os textos das mensagens do validador.
 */
public interface IProvedorMensagensVep {

	String getMensagem();

	String getMensagem(List<String> parametrosMensagem);

	int getId();

	String getMensagem(String id, List<String> parametrosMensagem);

	String getMensagemResumo(String id, List<String> parametros);
}
