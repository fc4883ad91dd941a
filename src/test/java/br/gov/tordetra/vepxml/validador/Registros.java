/*
 * Test helpers that build fields and records and read the message id of a failed result.
 */
package br.gov.tordetra.vepxml.validador;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.MetadadosCampo;
import br.gov.tordetra.vepxml.nucleo.entidade.MetadadosRegistro;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;

/**
 * Monta os campos (de tamanho 14) e os registros (id 10, linha 20) usados nos testes.
 */
public class Registros {

	public static Campo campo(String id, String valor) {
		return new Campo(new MetadadosCampo(id, 14), valor);
	}

	public static Registro registro(String tipo, Campo... campos) {
		return new Registro(new MetadadosRegistro(tipo), 10, 20, "|" + tipo + "|", campos);
	}

	/**
	 * Casts without checking, so passing a Sucesso throws ClassCastException and fails the test.
	 */
	public static String erro(Resultado resultado) {
		return ((Inconsistencia) resultado).getIdentificador();
	}
}
