/*
 * Feeds C100 records holding IND_EMIT, COD_MOD and COD_SIT to the situation rule. It checks how
 * many inconsistencies come back and that each points at COD_SIT with its value.
 */
package br.gov.tordetra.vepxml.validador.regras.local;

import static br.gov.tordetra.vepxml.validador.Registros.campo;
import static br.gov.tordetra.vepxml.validador.Registros.registro;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RegraValidaSituacaoParaNFeTest {

	/**
	 * Rows read situation, model, emitter and expected count. In these rows, 04 or 05 passes only
	 * with model 55 and emitter 0, while other situations, blank included, pass with model 01.
	 */
	@ParameterizedTest
	@CsvSource({ "04, 55, 0, 0", "05, 55, 1, 1", "04, 01, 0, 1", "00, 01, 1, 0", "'', 01, 1, 0" })
	void situacao04E05SoParaNFeDeEmissaoPropria(String codSit, String codMod, String indEmit, int erros) {
		List<Inconsistencia> inconsistencias = new RegraValidaSituacaoParaNFe().validarRegistro(registro("C100",
				campo("IND_EMIT", indEmit), campo("COD_MOD", codMod), campo("COD_SIT", codSit)));

		assertEquals(erros, inconsistencias.size());
		for (Inconsistencia inconsistencia : inconsistencias) {
			assertEquals(List.of("MSG_VALIDA_SITUACAO_PARA_NFE", "COD_SIT", codSit),
					List.of(inconsistencia.getIdentificador(), inconsistencia.getIdentificadorCampo(), inconsistencia.getValorCampo()));
		}
	}
}
