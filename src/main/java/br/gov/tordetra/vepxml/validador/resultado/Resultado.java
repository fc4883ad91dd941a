package br.gov.tordetra.vepxml.validador.resultado;

/**
 * Resultado de uma validação: Sucesso ou Inconsistencia.
 */
public interface Resultado {
}
