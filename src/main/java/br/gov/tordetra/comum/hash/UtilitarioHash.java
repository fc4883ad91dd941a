/*
 * Computes a file's SHA-1 by reading all of its bytes into memory at once, so memory use grows
 * with the file size. An I/O failure and a missing algorithm are both rethrown unchecked as
 * IllegalStateException, so callers declare nothing.
 */
package br.gov.tordetra.comum.hash;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class UtilitarioHash {

	/**
	 * @return o SHA-1 do conteúdo do arquivo, em 40 dígitos hexadecimais maiúsculos.
	 */
	public static String geraHashSHA1(File arquivo) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(arquivo.toPath()));
			return HexFormat.of().withUpperCase().formatHex(hash);
		} catch (IOException | NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
