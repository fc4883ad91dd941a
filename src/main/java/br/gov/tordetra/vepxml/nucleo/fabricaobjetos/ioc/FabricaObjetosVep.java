package br.gov.tordetra.vepxml.nucleo.fabricaobjetos.ioc;

import com.google.inject.Inject;
import com.google.inject.Injector;

/**
 * Fábrica de objetos apoiada no injetor do Guice.
 */
public class FabricaObjetosVep {

	/**
	 * Guice fills this only when the factory itself comes from an injector. Built with new,
	 * getInstancia throws.
	 */
	@Inject
	private Injector injector;

	public <T> T getInstancia(Class<T> classe) {
		return injector.getInstance(classe);
	}
}
