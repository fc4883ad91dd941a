package br.gov.tordetra.vepxml.validador.validadores.registro;

import java.util.Map;

/**
 * Base dos validadores que não usam parâmetros.
 */
public abstract class ValidadorAbstrato {

	/**
	 * Ignores the parameters, so validators that take any must override this.
	 */
	public void parametrizar(Map<String, Object> parametros) {
	}
}
