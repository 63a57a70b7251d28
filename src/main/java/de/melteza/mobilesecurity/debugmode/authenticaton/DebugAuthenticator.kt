package de.melteza.mobilesecurity.debugmode.authenticaton

import java.math.BigInteger
import java.security.MessageDigest

/**
 * Authenticates access to the debug mode against a static token.
 */

class DebugAuthenticator {

    /**
     * Only input with exactly one "#" is checked: "a#b" splits into ["a", "b"], while "ab" (one
     * part) or "a#b#c" (three parts) returns false.
     */
    fun authenticate(input: String): Boolean {
        val inputToken = input.split("#")
        // Check if there are two Strings
        if (inputToken.size == 2) {
            // Hashes the first part, appends the second part and hashes the result again
            val stringToCheck = encodeStringToHash(encodeStringToHash(inputToken[0]) + inputToken[1])
            // Both sides go through the same SHA-512 hashing, so this matches only when the hash
            // of the first part, with the second part appended, equals the constant string.
            return stringToCheck == encodeStringToHash("6f0ac65fe01188660aad900bfe16c566ebf0e56c0a7d4a15bd831049108de80bd3a2fbf1a8b91662433a40458ec208a207cab073f190bd65b889e95e4fca8e0929.3.0.")
        }
        return false
    }

    /**
     * Encodes a given string into a SHA-512 hash represented as a hexadecimal string.
     *
     * @param inputString The input string to be hashed.
     * @return The SHA-512 hash of the input string as a hexadecimal string.
     */
    private fun encodeStringToHash(inputString: String): String {
        // Get an instance of the MessageDigest for SHA-512
        val md = MessageDigest.getInstance("SHA-512")

        // Compute the digest (hash) of the input string as a byte array
        val digest = md.digest(inputString.toByteArray())

        // Convert the byte array to a BigInteger (using positive signum)
        val number = BigInteger(1, digest)

        // Convert the BigInteger to a hexadecimal string
        val hexString = number.toString(16)

        // Pad the hexadecimal string to at least 32 characters
        return hexString.padStart(32, '0')
    }

    companion object
}
