/*
 * Data-free marker result; callers detect it with instanceof.
 */
package br.gov.tordetra.vepxml.validador.resultado;

public class Sucesso implements Resultado {
}
