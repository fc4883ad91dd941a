package br.gov.tordetra.vepxml.validador.validadores.registro;

import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;

import java.util.List;

/**
 * Validação de um registro inteiro, feita ao lê-lo.
 */
public interface IValidadorAoLerRegistro {

	/**
	 * An empty list means the register passed. Each entry is one inconsistency.
	 */
	List<Inconsistencia> validarRegistro(Registro registro);
}
