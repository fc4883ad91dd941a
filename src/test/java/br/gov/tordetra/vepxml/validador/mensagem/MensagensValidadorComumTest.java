/*
 * Checks that a MensagensValidadorComum constant gives its own text, and that getMensagem with an
 * id returns that other message with C100 filled in.
 */
package br.gov.tordetra.vepxml.validador.mensagem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class MensagensValidadorComumTest {

	@Test
	void daOTextoDaMensagemComOsParametros() {
		assertEquals("Inscrição Estadual inválida.", MensagensValidadorComum.MSG_VALIDA_IE.getMensagem());
		assertEquals("Duplicidade de ocorrência da chave C100.",
				MensagensValidadorComum.MSG_VALIDA_IE.getMensagem("MSG_DUPLICIDADE_NO_REGISTRO", List.of("C100")));
	}
}
