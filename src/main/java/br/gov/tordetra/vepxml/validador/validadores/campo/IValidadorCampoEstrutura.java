/*
 * Contract for rules on a field's structure, with the same two methods as the content contract;
 * ValidadorCPF implements it.
 */
package br.gov.tordetra.vepxml.validador.validadores.campo;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.resultado.Resultado;

import java.util.Map;

/**
 * Validação da estrutura de um campo.
 */
public interface IValidadorCampoEstrutura {

	Resultado validar(Campo campo, Registro registro);

	void parametrizar(Map<String, Object> parametros);
}
