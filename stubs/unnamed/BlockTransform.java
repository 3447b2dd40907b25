// Stand-in for the cipher's step interface: one step over the shared CipherState.
package unnamed;

interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
