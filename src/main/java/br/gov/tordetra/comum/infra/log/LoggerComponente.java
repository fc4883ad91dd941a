/*
 * Shares one java.util.logging logger, named br.gov.tordetra, created at class load.
 */
package br.gov.tordetra.comum.infra.log;

import java.util.logging.Logger;

public class LoggerComponente {

	private static final Logger logger = Logger.getLogger("br.gov.tordetra");

	public static Logger getLogger() {
		return logger;
	}
}
