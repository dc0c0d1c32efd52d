package pribevex.livescore.liveline;

import android.content.Context;

import javax.crypto.Cipher;

import pribevex.livescore.liveline.utils.Globals;

/**
 * Decrypts an address kept as Base64 ciphertext in the code, the way Globals decrypts its string
 * resources: AES under the key made from the stored "cric_value".
 */
public class AesDecryptor {

    public static String getData(String encrypted) throws Exception {
        Context context = ApplicationController.getApplicationInstance();
        Cipher cipher = Cipher.getInstance(Globals.CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, Globals.generatekey(context));
        return new String(cipher.doFinal(android.util.Base64.decode(encrypted, android.util.Base64.DEFAULT)));
    }
}
