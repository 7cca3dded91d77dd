/*
 * Encrypts strings with AES in GCM mode under one fixed key and reverses it: encrypt puts the
 * provider-generated IV (assumed to be 12 bytes) in front of the ciphertext and tag, then
 * Base64-encodes it, and decrypt reads back exactly that layout.
 */
package EvdeTec;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
	
	private static final SecretKeySpec KEY = new SecretKeySpec("EvdeTec-Teradata".getBytes(UTF_8), "AES");
	
	public String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, KEY);
		byte[] sealed = cipher.doFinal(text.getBytes(UTF_8));
		// The array is sized for the IV plus the sealed bytes, so the ciphertext goes in right
		// after the first 12 bytes.
		byte[] all = Arrays.copyOf(cipher.getIV(), 12 + sealed.length);
		System.arraycopy(sealed, 0, all, 12, sealed.length);
		return Base64.getEncoder().encodeToString(all);
	}
	
	public String decrypt(String text) throws Exception {
		byte[] all = Base64.getDecoder().decode(text);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(128, all, 0, 12));
		// doFinal checks the 128-bit tag, so altered input throws instead of returning text.
		return new String(cipher.doFinal(all, 12, all.length - 12), UTF_8);
	}
}
