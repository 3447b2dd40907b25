/*
 * Runs one fixed, straight-line sequence of AND, AND-NOT, OR and XOR operations over the numbered
 * word fields of a CipherState, changing that state in place. BitsliceRound takes the state when
 * it is built, and each call to transform rewrites many of its fields; the byte arrays passed to
 * transform are ignored. A field is read as an input before its first assignment in the method,
 * then is often reused as scratch or updated by XORing a new term into its old value. Because of
 * this, the order of statements decides the result, and a second call starts from the fields the
 * first call left behind.
 */
package unnamed;

/**
 * One step of a bitsliced boolean circuit that updates the words of a shared {@link CipherState}.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * Holds the only data that transform works on: every statement reads and writes fields of this
     * object, so it carries the circuit's inputs, its scratch values and its results.
     */
    private final CipherState state;

    /**
     * Constructor.
     * @param cipherState The state of the cipher to operate on.
     */
    BitsliceRound(final CipherState cipherState) {
        // No null check; a null state fails with a NullPointerException only at the first field
        // access in transform.
        this.state = cipherState;
    }

    /**
     * Applies the circuit to the state. Neither array is read or written.
     *
     * @param in   Input data.
     * @param out  Output data.
     */
    @Override
    public final void transform(final byte[] in, final byte[] out) {
        // x118 is scratch here: it holds x29 AND NOT x45 just long enough to be XORed into x149 by
        // the next statement, and then it is overwritten, so the two statements cannot be swapped.
        state.x118 = state.x29 & ~state.x45;
        // x149 keeps its old content with this term XORed in; the updated value is read again when
        // x103 is rebuilt, before x149 is reused as scratch.
        state.x149 = state.x118 ^ state.x149;
        // This x118, (x53 OR x45) XOR x103, uses x103 as it stood before this call; it is held
        // until x37 has been updated and is then masked with x37.
        state.x118 = state.x53 | state.x45;
        state.x118 = state.x103 ^ state.x118;
        // x88 is left unchanged until after x37 is updated; it feeds x141 and x77 now, and is
        // folded with x37 later.
        state.x88 = state.x45 ^ state.x29;
        state.x141 = state.x88 ^ state.x53;
        state.x77 = state.x88 & ~state.x53;
        state.x139 = state.x45 & state.x29;
        // Together with the next statement this gives x139 AND x53: for x139=1, x53=1 the first
        // step is 0 and 1 XOR 0 = 1; for x139=1, x53=0 it is 1 and 1 XOR 1 = 0.
        state.x140 = state.x139 & ~state.x53;
        state.x140 = state.x139 ^ state.x140;
        // The same x53 OR x139 is computed again into x112, which is kept without the XOR with
        // x103 because it is later merged with x37 in a different way.
        state.x159 = state.x53 | state.x139;
        state.x159 = state.x103 ^ state.x159;
        state.x112 = state.x53 | state.x139;
        // Because x139 is x45 AND x29, this reduces to x29 AND NOT x45: x29=1, x45=1 gives x139=1
        // and a result of 0, while x29=1, x45=0 gives x139=0 and a result of 1.
        state.x104 = state.x29 & ~state.x139;
        state.x67 = state.x53 | state.x104;
        state.x67 = state.x103 ^ state.x67;
        // x139 AND NOT x53 is built separately into x164 and into x129, because each copy is then
        // XORed with a different input (x45 and x29).
        state.x164 = state.x139 & ~state.x53;
        state.x164 = state.x45 ^ state.x164;
        state.x129 = state.x139 & ~state.x53;
        state.x129 = state.x29 ^ state.x129;
        // Reads x82 and x34 with their values from before this call; x34 is XOR-updated only much
        // later, so moving this chain below that update would change every term built from it.
        state.x82 = state.x82 & ~state.x34;
        state.x82 = state.x99 ^ state.x82;
        state.x72 = state.x34 | state.x72;
        state.x72 = state.x100 ^ state.x72;
        state.x72 = state.x50 & ~state.x72;
        state.x72 = state.x82 ^ state.x72;
        // x7 absorbs the finished term by XOR; the new x7 then masks many later terms through AND
        // and AND-NOT until x7 is updated a second time near the end.
        state.x7 = state.x72 ^ state.x7;
        // x72 is free again once its value is in x7 and is reused at once for x26 AND x34.
        state.x72 = state.x26 & state.x34;
        state.x72 = state.x2 ^ state.x72;
        // These four XORs chain in sequence, so x25 ends up XORed with x72, the old x133, the old
        // x73 and the old x85; the three helper fields are overwritten as scratch right after.
        state.x133 = state.x72 ^ state.x133;
        state.x73 = state.x133 ^ state.x73;
        state.x85 = state.x73 ^ state.x85;
        state.x25 = state.x85 ^ state.x25;
        state.x85 = state.x17 & ~state.x25;
        // x73 and x133 both start as x25 OR x17 but then go different ways: x73 is kept until x1
        // is known, while x133 is narrowed by the next statements.
        state.x73 = state.x25 | state.x17;
        state.x133 = state.x25 | state.x17;
        // XOR with x17 after OR gives x25 AND NOT x17: x25=1, x17=1 gives 1 XOR 1 = 0; x25=1,
        // x17=0 gives 1 XOR 0 = 1; x25=0 gives 0 either way.
        state.x133 = state.x17 ^ state.x133;
        state.x133 = state.x33 & ~state.x133;
        state.x133 = state.x133 & ~state.x9;
        // x106 keeps its old bits and gains those of the updated x25; later a term built from x66
        // is XORed into it.
        state.x106 = state.x25 | state.x106;
        // x117, x155 and x34 are read as they stood before this call; the result passes through
        // x132 into x57, which drives the terms that follow.
        state.x117 = state.x117 & ~state.x34;
        state.x117 = state.x155 ^ state.x117;
        state.x132 = state.x117 ^ state.x132;
        state.x57 = state.x132 ^ state.x57;
        // From here x132 holds x57 AND x41, and both x147 and x117 are built from that.
        state.x132 = state.x57 & state.x41;
        state.x147 = state.x132 ^ state.x147;
        // x147 is ORed with x3 as x3 stood before this call; x3 itself is XOR-updated much later.
        state.x147 = state.x147 | state.x3;
        state.x147 = state.x57 ^ state.x147;
        // With the next statement this yields x132 AND NOT x33, by the same AND-then-XOR pattern:
        // x132=1, x33=1 gives 1 XOR 1 = 0.
        state.x117 = state.x33 & state.x132;
        state.x117 = state.x132 ^ state.x117;
        state.x102 = state.x117 ^ state.x102;
        state.x102 = state.x25 | state.x102;
        state.x117 = state.x41 & ~state.x132;
        // x155 and x72 both get x33 AND NOT x117; x72 is narrowed with x3 right away, while x155
        // waits until it is combined with x66.
        state.x155 = state.x33 & ~state.x117;
        state.x72 = state.x33 & ~state.x117;
        state.x72 = state.x3 & ~state.x72;
        state.x82 = state.x117 ^ state.x33;
        // Together with the next statement this leaves x100 as x33 AND x41 AND NOT x57.
        state.x100 = state.x41 & ~state.x57;
        state.x100 = state.x33 & state.x100;
        state.x99 = state.x3 & ~state.x100;
        // x119 is read with its old value once more here; after x74 has consumed it, x119 is
        // reassigned to x33 AND x57.
        state.x119 = state.x57 ^ state.x119;
        state.x74 = state.x119 | state.x3;
        state.x74 = state.x25 | state.x74;
        state.x74 = state.x119 ^ state.x74;
        state.x74 = state.x49 | state.x74;
        state.x119 = state.x33 & state.x57;
        state.x56 = state.x119 & ~state.x3;
        // x154 keeps its old value XORed with x57 AND NOT x41, and x124 is then reused for x3 AND
        // that updated x154.
        state.x124 = state.x57 & ~state.x41;
        state.x154 = state.x124 ^ state.x154;
        state.x124 = state.x3 & state.x154;
        state.x124 = state.x25 | state.x124;
        state.x138 = state.x57 | state.x41;
        // x66 takes x57 OR x41 into its old value and passes it on to x72 and x102; only after
        // that is x66 reassigned to x57 XOR x41.
        state.x66 = state.x138 ^ state.x66;
        state.x72 = state.x66 ^ state.x72;
        state.x102 = state.x72 ^ state.x102;
        state.x99 = state.x138 ^ state.x99;
        state.x99 = state.x99 & ~state.x25;
        state.x72 = state.x3 & ~state.x57;
        state.x66 = state.x57 ^ state.x41;
        // The x81 chain masks alternately with x3, x25 and x49, then ends in an XOR with x102,
        // which yields the term folded into x105.
        state.x81 = state.x33 & state.x66;
        state.x81 = state.x117 ^ state.x81;
        state.x81 = state.x3 & ~state.x81;
        state.x81 = state.x119 ^ state.x81;
        state.x81 = state.x81 & ~state.x25;
        state.x81 = state.x56 ^ state.x81;
        state.x81 = state.x49 | state.x81;
        state.x81 = state.x102 ^ state.x81;
        // x105 is updated in place; the new value later masks terms built from x26 through AND-NOT
        // and OR.
        state.x105 = state.x81 ^ state.x105;
        state.x143 = state.x66 ^ state.x143;
        state.x143 = state.x143 ^ state.x3;
        // x155 is rebuilt three times in a row from x66; each version must be read (into x106, x99
        // and x124) before the next assignment replaces it.
        state.x155 = state.x66 ^ state.x155;
        state.x155 = state.x155 & ~state.x3;
        state.x155 = state.x82 ^ state.x155;
        state.x106 = state.x155 ^ state.x106;
        state.x155 = state.x3 & state.x66;
        state.x155 = state.x82 ^ state.x155;
        state.x99 = state.x155 ^ state.x99;
        state.x155 = state.x33 & state.x66;
        state.x155 = state.x132 ^ state.x155;
        state.x155 = state.x155 | state.x3;
        state.x155 = state.x154 ^ state.x155;
        state.x124 = state.x155 ^ state.x124;
        state.x124 = state.x124 & ~state.x49;
        state.x124 = state.x106 ^ state.x124;
        // x0 absorbs the x124 term by XOR; the updated x0 is then read in many ORs and ANDs with
        // x62, x32, x54 and x24.
        state.x0 = state.x124 ^ state.x0;
        // x124 is free again after it has gone into x0 and is reused for a chain that ends in x14.
        state.x124 = state.x33 & ~state.x66;
        state.x124 = state.x138 ^ state.x124;
        state.x124 = state.x124 | state.x3;
        state.x124 = state.x100 ^ state.x124;
        state.x124 = state.x124 & ~state.x25;
        state.x124 = state.x143 ^ state.x124;
        state.x74 = state.x124 ^ state.x74;
        state.x14 = state.x74 ^ state.x14;
        // x144 keeps its old value XORed with x66; the chain then runs through x72 into x36.
        state.x144 = state.x66 ^ state.x144;
        state.x72 = state.x144 ^ state.x72;
        state.x72 = state.x25 | state.x72;
        state.x72 = state.x147 ^ state.x72;
        state.x72 = state.x72 | state.x49;
        state.x72 = state.x99 ^ state.x72;
        state.x36 = state.x72 ^ state.x36;
        // This x72 = x6 OR x36 uses the updated x36 and is left untouched until it is XORed into a
        // term built from x44 and x28.
        state.x72 = state.x6 | state.x36;
        // x59 and x130, then x18, are read with their values from before this call; the result is
        // XORed into x48, which masks the terms that follow.
        state.x59 = state.x130 | state.x59;
        state.x59 = state.x18 ^ state.x59;
        state.x48 = state.x59 ^ state.x48;
        // x70 is read before it is overwritten, so its old value sets which bits of x48 survive.
        state.x70 = state.x70 & state.x48;
        state.x70 = state.x123 ^ state.x70;
        // x150, x131, x93, x107, x111 and x115 each follow the same shape: x48 AND or AND-NOT the
        // field's old value, then XOR with another field's old value.
        state.x150 = state.x48 & ~state.x150;
        state.x150 = state.x122 ^ state.x150;
        state.x150 = state.x150 & ~state.x86;
        state.x131 = state.x48 & ~state.x131;
        state.x131 = state.x153 ^ state.x131;
        state.x93 = state.x48 & ~state.x93;
        state.x93 = state.x114 ^ state.x93;
        state.x93 = state.x86 | state.x93;
        state.x93 = state.x70 ^ state.x93;
        // x37 absorbs the x93 term; the updated x37 is the main selector for the next long stretch
        // of terms.
        state.x37 = state.x93 ^ state.x37;
        // x103 is still the value from before this call here; it is reassigned only once the XOR
        // with x149 is made.
        state.x93 = state.x37 | state.x103;
        state.x93 = state.x157 ^ state.x93;
        state.x93 = state.x7 & ~state.x93;
        // x141 was x88 XOR x53; XORing in the new x37 gives the term used when x140 is finished.
        state.x141 = state.x141 ^ state.x37;
        // x146 is read with its old value here and again for x118 and x67, and only then is it
        // reassigned.
        state.x157 = state.x37 & ~state.x146;
        state.x157 = state.x140 ^ state.x157;
        state.x70 = state.x157 & state.x7;
        state.x70 = state.x157 ^ state.x70;
        state.x70 = state.x61 & ~state.x70;
        state.x112 = state.x37 | state.x112;
        state.x112 = state.x77 ^ state.x112;
        state.x112 = state.x7 & state.x112;
        state.x159 = state.x159 & ~state.x37;
        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x7 & ~state.x159;
        // x118 still holds (x53 OR x45) XOR the old x103; masking it with x37 and XORing x146
        // gives a term that is folded into x159.
        state.x118 = state.x37 & ~state.x118;
        state.x118 = state.x146 ^ state.x118;
        state.x159 = state.x118 ^ state.x159;
        state.x158 = state.x158 & ~state.x37;
        state.x158 = state.x53 ^ state.x158;
        state.x93 = state.x158 ^ state.x93;
        state.x93 = state.x61 & state.x93;
        state.x140 = state.x140 & ~state.x37;
        state.x140 = state.x139 ^ state.x140;
        state.x140 = state.x7 & ~state.x140;
        state.x140 = state.x141 ^ state.x140;
        state.x93 = state.x140 ^ state.x93;
        // x2 absorbs the x93 term; the new x2 is then combined with x135 in many of the terms that
        // follow.
        state.x2 = state.x93 ^ state.x2;
        // x93, x140 and x158 each get a copy of x135 OR x2 because each copy is changed
        // differently later: x158 is masked under x149, x140 is XORed with x24, and x93 is XORed
        // with a term built from x24.
        state.x93 = state.x135 | state.x2;
        state.x140 = state.x135 | state.x2;
        state.x141 = state.x135 & ~state.x2;
        state.x158 = state.x135 | state.x2;
        // With the next statement this gives x2 AND NOT x135: x2=1, x135=1 gives 1 XOR 1 = 0;
        // x2=1, x135=0 gives 1.
        state.x118 = state.x2 | state.x135;
        state.x118 = state.x135 ^ state.x118;
        // Only now is x103 reassigned, after every earlier read of its old value; the updated x149
        // is folded in here.
        state.x103 = state.x37 | state.x103;
        state.x103 = state.x149 ^ state.x103;
        state.x67 = state.x37 | state.x67;
        state.x67 = state.x146 ^ state.x67;
        state.x112 = state.x67 ^ state.x112;
        // x21 is read with its value from before this call; it is XOR-updated only near the end.
        state.x67 = state.x21 & ~state.x37;
        state.x146 = state.x146 & ~state.x37;
        state.x146 = state.x164 ^ state.x146;
        // After the AND-NOT with x5 below, x164 holds x37 AND NOT x5, while x149 and x89 keep x21
        // AND (x37 OR x5).
        state.x164 = state.x37 | state.x5;
        state.x149 = state.x21 & state.x164;
        state.x89 = state.x21 & state.x164;
        state.x164 = state.x164 & ~state.x5;
        state.x149 = state.x164 ^ state.x149;
        state.x149 = state.x29 & ~state.x149;
        state.x164 = state.x21 & ~state.x37;
        state.x157 = state.x21 & state.x37;
        state.x114 = state.x5 & ~state.x37;
        state.x89 = state.x114 ^ state.x89;
        state.x101 = state.x89 ^ state.x101;
        state.x101 = state.x84 & state.x101;
        state.x114 = state.x21 & state.x114;
        state.x114 = state.x5 ^ state.x114;
        // x89 is reassigned to x37 AND x5 after its earlier value has been folded into x101.
        state.x89 = state.x37 & state.x5;
        state.x157 = state.x89 ^ state.x157;
        state.x157 = state.x29 & ~state.x157;
        state.x157 = state.x114 ^ state.x157;
        state.x153 = state.x21 & state.x89;
        state.x153 = state.x29 & ~state.x153;
        state.x153 = state.x120 ^ state.x153;
        state.x101 = state.x153 ^ state.x101;
        // x153 must take x101 OR x121 before x101 is overwritten with x121 AND x101, since both
        // are built from the same x101.
        state.x153 = state.x101 | state.x121;
        state.x101 = state.x121 & state.x101;
        state.x120 = state.x21 & ~state.x89;
        state.x120 = state.x29 & ~state.x120;
        state.x122 = state.x21 & ~state.x89;
        state.x122 = state.x37 ^ state.x122;
        state.x96 = state.x122 ^ state.x96;
        state.x96 = state.x84 & ~state.x96;
        // x164 becomes (x37 AND x5) XOR (x21 AND NOT x37); x122 reads it before it is overwritten
        // with x29 AND x164.
        state.x164 = state.x89 ^ state.x164;
        state.x122 = state.x29 & state.x164;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x84 & ~state.x122;
        state.x164 = state.x29 & state.x164;
        // Since x89 is x37 AND x5 here, x5 AND NOT x89 reduces to x5 AND NOT x37.
        state.x89 = state.x5 & ~state.x89;
        state.x67 = state.x89 ^ state.x67;
        state.x164 = state.x67 ^ state.x164;
        state.x164 = state.x84 & ~state.x164;
        state.x164 = state.x157 ^ state.x164;
        // x89 now goes through AND-NOT under x21 and XOR with x37 before it feeds x149.
        state.x89 = state.x21 & ~state.x89;
        state.x89 = state.x37 ^ state.x89;
        state.x149 = state.x89 ^ state.x149;
        state.x96 = state.x149 ^ state.x96;
        // As with x153 and x101, x149 takes x96 OR x121 before x96 is replaced by x121 AND x96.
        state.x149 = state.x96 | state.x121;
        state.x149 = state.x164 ^ state.x149;
        // XORing x48 in directly makes x149 depend on the x48 built from x59 earlier.
        state.x149 = state.x149 ^ state.x48;
        state.x158 = state.x149 & ~state.x158;
        state.x96 = state.x121 & state.x96;
        state.x96 = state.x164 ^ state.x96;
        // x34 is updated in place here, so every later read of x34 sees this new value; the
        // earlier reads used the value from before this call.
        state.x34 = state.x96 ^ state.x34;
        // x118 is x2 AND NOT x135, so this x96 is x2 AND NOT x135 AND NOT the new x34.
        state.x96 = state.x118 & ~state.x34;
        state.x120 = state.x89 ^ state.x120;
        state.x122 = state.x120 ^ state.x122;
        state.x101 = state.x122 ^ state.x101;
        // x52 and x62 absorb two different terms built from the same x122, with x121 applied once
        // by AND and once by OR.
        state.x52 = state.x101 ^ state.x52;
        state.x153 = state.x122 ^ state.x153;
        state.x62 = state.x153 ^ state.x62;
        // Together with the next statement this gives x0 OR x62: for x0=1 the AND-NOT is 0 and 1
        // XOR 0 = 1, and for x0=0 the result is x62.
        state.x153 = state.x62 & ~state.x0;
        state.x153 = state.x0 ^ state.x153;
        // x122 is free once its term has reached x62 and is reused for x62 AND x0.
        state.x122 = state.x62 & state.x0;
        // x88 is still x45 XOR x29 here; the chain folds in x37, x129, x7 and x146 before going
        // through x70 into x22.
        state.x88 = state.x37 | state.x88;
        state.x88 = state.x129 ^ state.x88;
        state.x88 = state.x7 & ~state.x88;
        state.x88 = state.x146 ^ state.x88;
        state.x70 = state.x88 ^ state.x70;
        state.x22 = state.x70 ^ state.x22;
        // x98 is read with its old value; the chain ends in x4, which is updated in place.
        state.x98 = state.x37 | state.x98;
        state.x98 = state.x77 ^ state.x98;
        state.x98 = state.x7 & ~state.x98;
        state.x98 = state.x104 ^ state.x98;
        state.x98 = state.x61 & ~state.x98;
        state.x98 = state.x112 ^ state.x98;
        state.x4 = state.x98 ^ state.x4;
        // x98 holds x4 AND x20, so x112 is x20 AND NOT x4, the same as x70 below; x104 and x101
        // are both x4 AND NOT x20.
        state.x98 = state.x4 & state.x20;
        state.x112 = state.x20 & ~state.x98;
        state.x104 = state.x4 & ~state.x20;
        state.x77 = state.x104 & ~state.x36;
        state.x70 = state.x20 & ~state.x4;
        state.x88 = state.x36 & state.x70;
        state.x146 = state.x4 ^ state.x20;
        state.x129 = state.x20 | state.x4;
        state.x101 = state.x129 & ~state.x20;
        // x139 is rebuilt from the old x113 and x37; masked by x7 and x61 and XORed with x159, it
        // is folded into x16.
        state.x139 = state.x37 | state.x139;
        state.x139 = state.x113 ^ state.x139;
        state.x139 = state.x139 & state.x7;
        state.x139 = state.x103 ^ state.x139;
        state.x139 = state.x139 & state.x61;
        state.x139 = state.x159 ^ state.x139;
        state.x16 = state.x139 ^ state.x16;
        // x107 and x111 follow the x48 pattern again, with x13, x110 and x86 read before they are
        // overwritten; x111 leads into x15.
        state.x107 = state.x48 & ~state.x107;
        state.x107 = state.x13 ^ state.x107;
        state.x107 = state.x86 | state.x107;
        state.x111 = state.x48 & state.x111;
        state.x111 = state.x110 ^ state.x111;
        state.x150 = state.x111 ^ state.x150;
        // x15 absorbs this term and is updated a second time near the end; terms built between the
        // two updates use this value.
        state.x15 = state.x150 ^ state.x15;
        // x39 is read with its value from before this call, as it is in every use until the XOR
        // update at the end.
        state.x150 = state.x15 ^ state.x39;
        state.x111 = state.x150 & state.x31;
        state.x111 = state.x151 ^ state.x111;
        state.x71 = state.x111 ^ state.x71;
        // x111 is x15 AND NOT x61, so x61 OR x111 below equals x61 OR x15.
        state.x111 = state.x15 & ~state.x61;
        state.x151 = state.x61 | state.x111;
        state.x151 = state.x151 & ~state.x39;
        // Together with the next statement this gives x111 AND x39, which the AND with x31 then
        // narrows.
        state.x110 = state.x111 & ~state.x39;
        state.x110 = state.x111 ^ state.x110;
        state.x110 = state.x110 & state.x31;
        state.x13 = state.x111 ^ state.x39;
        state.x13 = state.x31 & state.x13;
        state.x111 = state.x39 | state.x111;
        // x139 becomes x15 XOR x61; x136 takes it by XOR, and the next x159 chain reads it again.
        state.x139 = state.x15 ^ state.x61;
        state.x136 = state.x139 ^ state.x136;
        state.x159 = state.x15 & ~state.x39;
        state.x68 = state.x159 ^ state.x68;
        state.x68 = state.x68 & ~state.x23;
        // x15 AND NOT x39 is recomputed because the earlier copy in x159 was already consumed by
        // x68.
        state.x159 = state.x15 & ~state.x39;
        state.x159 = state.x139 ^ state.x159;
        state.x159 = state.x159 & state.x31;
        state.x159 = state.x151 ^ state.x159;
        state.x159 = state.x23 | state.x159;
        state.x151 = state.x15 | state.x61;
        state.x103 = state.x31 & ~state.x151;
        state.x103 = state.x150 ^ state.x103;
        state.x79 = state.x103 ^ state.x79;
        // Since x151 was x15 OR x61, XOR with x15 after the OR gives (x39 OR x61) AND NOT x15.
        state.x151 = state.x39 | state.x151;
        state.x151 = state.x15 ^ state.x151;
        state.x103 = state.x61 & ~state.x15;
        // x103 is x61 AND NOT x15, so x61 AND NOT x103 reduces to x61 AND x15.
        state.x150 = state.x61 & ~state.x103;
        state.x150 = state.x39 | state.x150;
        state.x150 = state.x103 ^ state.x150;
        state.x150 = state.x31 & state.x150;
        state.x150 = state.x139 ^ state.x150;
        state.x160 = state.x150 ^ state.x160;
        state.x76 = state.x103 ^ state.x76;
        state.x76 = state.x76 & ~state.x23;
        state.x76 = state.x110 ^ state.x76;
        state.x76 = state.x7 & ~state.x76;
        state.x76 = state.x79 ^ state.x76;
        // x32 absorbs this term; the statements after it derive x76, x79, x150, x113, x120, x89,
        // x164 and x157 from x32, x16 and x0.
        state.x32 = state.x76 ^ state.x32;
        state.x76 = state.x32 & ~state.x16;
        // x76 is x32 AND NOT x16, so this x79 is x32 AND x16, the same as x150 two statements on;
        // x89 equals x16 OR x32, like x113.
        state.x79 = state.x32 & ~state.x76;
        state.x110 = state.x0 | state.x32;
        state.x150 = state.x32 & state.x16;
        state.x139 = state.x150 & state.x0;
        state.x113 = state.x16 | state.x32;
        state.x120 = state.x16 & ~state.x32;
        state.x89 = state.x120 | state.x32;
        state.x164 = state.x16 ^ state.x32;
        state.x157 = state.x0 | state.x164;
        // x103 here is still x61 AND NOT x15; ORed with x39 it is folded into x13, then x142 and
        // x50.
        state.x103 = state.x39 | state.x103;
        state.x13 = state.x103 ^ state.x13;
        state.x142 = state.x13 ^ state.x142;
        state.x142 = state.x7 & state.x142;
        state.x142 = state.x160 ^ state.x142;
        state.x50 = state.x142 ^ state.x50;
        // x142 = x15 AND x61 is held until it is masked with x39, and it is also folded into x111
        // now.
        state.x142 = state.x15 & state.x61;
        state.x111 = state.x142 ^ state.x111;
        state.x111 = state.x31 | state.x111;
        state.x111 = state.x128 ^ state.x111;
        state.x94 = state.x111 ^ state.x94;
        state.x94 = state.x94 & state.x7;
        state.x94 = state.x71 ^ state.x94;
        // x28 absorbs this term; the statements after it derive x94, x71, x111, x128, x160 and x13
        // from x28, x6 and x36.
        state.x28 = state.x94 ^ state.x28;
        state.x94 = state.x28 | state.x6;
        state.x94 = state.x36 & ~state.x94;
        state.x71 = state.x28 | state.x36;
        state.x111 = state.x28 | state.x6;
        state.x128 = state.x6 & ~state.x28;
        // x160 and x128 receive the same value, x6 AND NOT x28 AND NOT x36; each is later XORed
        // with a different term.
        state.x160 = state.x128 & ~state.x36;
        state.x128 = state.x128 & ~state.x36;
        state.x13 = state.x6 & ~state.x28;
        state.x142 = state.x142 & ~state.x39;
        state.x103 = state.x142 & state.x31;
        state.x103 = state.x136 ^ state.x103;
        state.x68 = state.x103 ^ state.x68;
        state.x68 = state.x7 & ~state.x68;
        state.x142 = state.x31 & ~state.x142;
        state.x142 = state.x151 ^ state.x142;
        state.x159 = state.x142 ^ state.x159;
        state.x68 = state.x159 ^ state.x68;
        // x54 absorbs the x68 chain, and x68 is then reused for x54 AND NOT x0.
        state.x54 = state.x68 ^ state.x54;
        state.x68 = state.x54 & ~state.x0;
        // x115 and x95 are read with their old values here; the chain ends in x19.
        state.x115 = state.x48 & ~state.x115;
        state.x115 = state.x95 ^ state.x115;
        state.x107 = state.x115 ^ state.x107;
        state.x19 = state.x107 ^ state.x19;
        // This stretch builds many terms from the new x19 with x3, x11, x35, x91, x92, x116, x125
        // and x134; x57 is the value updated early in the method.
        state.x107 = state.x3 & ~state.x19;
        state.x107 = state.x134 ^ state.x107;
        state.x107 = state.x107 & ~state.x11;
        state.x162 = state.x19 | state.x162;
        state.x162 = state.x91 ^ state.x162;
        state.x162 = state.x162 ^ state.x11;
        state.x115 = state.x92 & ~state.x19;
        state.x115 = state.x116 ^ state.x115;
        // x95 and x136 each take x19 OR x91; x95 is used at once for x108, while x136 is kept for
        // x162.
        state.x95 = state.x19 | state.x91;
        state.x95 = state.x3 ^ state.x95;
        state.x108 = state.x95 ^ state.x108;
        state.x95 = state.x35 & ~state.x19;
        state.x95 = state.x92 ^ state.x95;
        state.x95 = state.x95 & state.x11;
        state.x159 = state.x19 | state.x35;
        state.x159 = state.x91 ^ state.x159;
        state.x159 = state.x11 | state.x159;
        state.x142 = state.x19 | state.x35;
        state.x151 = state.x116 ^ state.x19;
        state.x151 = state.x11 & ~state.x151;
        state.x151 = state.x142 ^ state.x151;
        state.x151 = state.x57 | state.x151;
        state.x142 = state.x3 & ~state.x19;
        state.x142 = state.x11 | state.x142;
        // Together with the next statement this gives x134 AND x19, which then feeds x126, x107,
        // x95 and x161.
        state.x103 = state.x134 & ~state.x19;
        state.x103 = state.x134 ^ state.x103;
        state.x126 = state.x103 ^ state.x126;
        state.x126 = state.x57 | state.x126;
        state.x107 = state.x103 ^ state.x107;
        state.x107 = state.x57 | state.x107;
        state.x95 = state.x103 ^ state.x95;
        state.x95 = state.x95 & ~state.x57;
        state.x95 = state.x19 ^ state.x95;
        state.x95 = state.x27 & ~state.x95;
        state.x161 = state.x103 ^ state.x161;
        state.x103 = state.x11 | state.x19;
        state.x151 = state.x103 ^ state.x151;
        state.x151 = state.x27 & ~state.x151;
        state.x103 = state.x116 & ~state.x19;
        state.x103 = state.x35 ^ state.x103;
        state.x103 = state.x103 & state.x11;
        state.x103 = state.x35 ^ state.x103;
        state.x103 = state.x57 | state.x103;
        state.x136 = state.x19 | state.x91;
        // x134 is read with its old value by the first statements of this stretch and only now
        // replaced.
        state.x134 = state.x134 & ~state.x19;
        state.x134 = state.x92 ^ state.x134;
        state.x75 = state.x134 ^ state.x75;
        state.x75 = state.x75 & ~state.x57;
        state.x75 = state.x162 ^ state.x75;
        state.x162 = state.x125 & ~state.x19;
        state.x162 = state.x3 ^ state.x162;
        state.x162 = state.x162 & state.x11;
        state.x162 = state.x136 ^ state.x162;
        state.x126 = state.x162 ^ state.x126;
        // x116 is reassigned only after every earlier read of its old value, so those terms saw
        // the value from before this call.
        state.x116 = state.x116 & ~state.x19;
        state.x116 = state.x91 ^ state.x116;
        state.x91 = state.x11 & ~state.x116;
        state.x91 = state.x115 ^ state.x91;
        state.x103 = state.x91 ^ state.x103;
        state.x151 = state.x103 ^ state.x151;
        // x42 and x38 each absorb one result of this stretch; x42 later masks terms built from x26
        // and x58.
        state.x42 = state.x151 ^ state.x42;
        state.x142 = state.x116 ^ state.x142;
        state.x107 = state.x142 ^ state.x107;
        state.x95 = state.x107 ^ state.x95;
        state.x38 = state.x95 ^ state.x38;
        // x163 takes x19 OR its old value, XOR x125; the result is used here and kept for the x87
        // chain.
        state.x163 = state.x19 | state.x163;
        state.x163 = state.x125 ^ state.x163;
        state.x159 = state.x163 ^ state.x159;
        state.x159 = state.x159 & ~state.x57;
        state.x159 = state.x161 ^ state.x159;
        state.x159 = state.x27 & ~state.x159;
        state.x159 = state.x126 ^ state.x159;
        // x24 absorbs the result; the long stretch that follows combines x24 with x2, x135, x149,
        // x32 and x0.
        state.x24 = state.x159 ^ state.x24;
        state.x159 = state.x2 | state.x24;
        state.x93 = state.x159 ^ state.x93;
        state.x158 = state.x93 ^ state.x158;
        state.x158 = state.x32 & ~state.x158;
        state.x159 = state.x135 | state.x159;
        state.x159 = state.x149 | state.x159;
        state.x89 = state.x24 & state.x89;
        state.x89 = state.x32 ^ state.x89;
        state.x126 = state.x135 | state.x24;
        state.x161 = state.x24 & state.x120;
        // x125 holds x2 XOR x24; x95, x107, x142 and x116 derive from it before x125 is reused.
        state.x125 = state.x2 ^ state.x24;
        state.x95 = state.x149 | state.x125;
        state.x107 = state.x125 & ~state.x135;
        state.x107 = state.x2 ^ state.x107;
        state.x142 = state.x125 ^ state.x135;
        state.x116 = state.x125 & ~state.x135;
        state.x151 = state.x24 & state.x32;
        state.x151 = state.x0 | state.x151;
        state.x151 = state.x89 ^ state.x151;
        // x89 holds x2 AND NOT x24 for the next terms, then goes through masks with x149 and x32.
        state.x89 = state.x2 & ~state.x24;
        state.x103 = state.x89 & ~state.x135;
        state.x103 = state.x103 & ~state.x149;
        state.x159 = state.x89 ^ state.x159;
        state.x159 = state.x32 & ~state.x159;
        state.x91 = state.x89 | state.x24;
        state.x115 = state.x91 ^ state.x135;
        state.x103 = state.x115 ^ state.x103;
        state.x89 = state.x89 & ~state.x149;
        state.x89 = state.x93 ^ state.x89;
        state.x89 = state.x32 & state.x89;
        state.x89 = state.x103 ^ state.x89;
        state.x103 = state.x24 & state.x2;
        state.x93 = state.x103 & ~state.x149;
        state.x93 = state.x107 ^ state.x93;
        state.x93 = state.x32 & ~state.x93;
        state.x115 = state.x103 & ~state.x135;
        state.x115 = state.x103 ^ state.x115;
        state.x95 = state.x115 ^ state.x95;
        state.x95 = state.x32 & ~state.x95;
        state.x115 = state.x115 & ~state.x149;
        state.x115 = state.x126 ^ state.x115;
        state.x93 = state.x115 ^ state.x93;
        state.x103 = state.x149 | state.x103;
        state.x103 = state.x142 ^ state.x103;
        state.x159 = state.x103 ^ state.x159;
        // x164 is still x16 XOR x32 here, so this x103 is x16 XOR x32 XOR x24.
        state.x103 = state.x164 ^ state.x24;
        state.x142 = state.x24 & ~state.x120;
        state.x142 = state.x150 ^ state.x142;
        state.x115 = state.x24 & state.x150;
        state.x157 = state.x115 ^ state.x157;
        state.x115 = state.x24 & ~state.x135;
        state.x140 = state.x24 ^ state.x140;
        state.x126 = state.x149 & ~state.x140;
        state.x126 = state.x107 ^ state.x126;
        state.x95 = state.x126 ^ state.x95;
        state.x126 = state.x24 & ~state.x164;
        state.x126 = state.x164 ^ state.x126;
        state.x113 = state.x24 & ~state.x113;
        state.x113 = state.x120 ^ state.x113;
        // x107 is x24 AND NOT x2, so x162 on the next line is x24 AND x2.
        state.x107 = state.x24 & ~state.x2;
        state.x162 = state.x24 & ~state.x107;
        state.x136 = state.x135 | state.x162;
        state.x136 = state.x125 ^ state.x136;
        state.x136 = state.x136 & ~state.x149;
        state.x136 = state.x140 ^ state.x136;
        state.x158 = state.x136 ^ state.x158;
        state.x116 = state.x162 ^ state.x116;
        state.x115 = state.x162 ^ state.x115;
        // Together with the next statement this gives x107 AND x135, by the AND-NOT-then-XOR
        // pattern.
        state.x162 = state.x107 & ~state.x135;
        state.x162 = state.x107 ^ state.x162;
        state.x136 = state.x32 & ~state.x162;
        // XOR with x107 after the OR gives x135 AND NOT x107.
        state.x140 = state.x135 | state.x107;
        state.x140 = state.x107 ^ state.x140;
        state.x140 = state.x149 & ~state.x140;
        state.x140 = state.x125 ^ state.x140;
        state.x136 = state.x140 ^ state.x136;
        state.x140 = state.x149 | state.x107;
        state.x140 = state.x115 ^ state.x140;
        state.x140 = state.x32 & state.x140;
        state.x140 = state.x162 ^ state.x140;
        state.x107 = state.x135 | state.x107;
        state.x107 = state.x91 ^ state.x107;
        state.x107 = state.x149 | state.x107;
        state.x107 = state.x116 ^ state.x107;
        state.x107 = state.x107 ^ state.x32;
        // x76 here is still x32 AND NOT x16, and x79 is x32 AND x16, from the block after x32 was
        // updated.
        state.x116 = state.x24 & ~state.x76;
        state.x116 = state.x79 ^ state.x116;
        state.x91 = state.x0 | state.x116;
        state.x91 = state.x113 ^ state.x91;
        state.x116 = state.x0 | state.x116;
        state.x116 = state.x76 ^ state.x116;
        state.x113 = state.x24 & ~state.x32;
        state.x113 = state.x120 ^ state.x113;
        state.x113 = state.x0 | state.x113;
        state.x113 = state.x142 ^ state.x113;
        state.x79 = state.x24 & ~state.x79;
        state.x79 = state.x164 ^ state.x79;
        state.x79 = state.x0 | state.x79;
        state.x79 = state.x161 ^ state.x79;
        // Together with the next statement this gives x24 OR x32: for x32=1 the AND-NOT is 0 and 0
        // XOR 1 = 1; for x32=0 the result is x24.
        state.x161 = state.x24 & ~state.x32;
        state.x161 = state.x32 ^ state.x161;
        state.x164 = state.x161 & ~state.x0;
        state.x164 = state.x24 ^ state.x164;
        state.x161 = state.x0 | state.x161;
        // This reads x76 before it is replaced by x32 XOR (x24 AND x76), and the new x76 goes into
        // x161 and x142.
        state.x76 = state.x24 & state.x76;
        state.x76 = state.x32 ^ state.x76;
        state.x161 = state.x76 ^ state.x161;
        state.x142 = state.x0 | state.x76;
        state.x142 = state.x103 ^ state.x142;
        state.x120 = state.x24 & ~state.x32;
        state.x120 = state.x0 | state.x120;
        state.x120 = state.x126 ^ state.x120;
        // x150 is x32 AND x16 here; masked by x24, XORed with x16 and ANDed with x0, it ends as
        // x103 XOR that term.
        state.x150 = state.x24 & state.x150;
        state.x150 = state.x16 ^ state.x150;
        state.x150 = state.x0 & state.x150;
        state.x150 = state.x103 ^ state.x150;
        // x87 keeps its old value XORed with x163 and then combines x108 and x75 from the x19
        // stretch before it reaches x44.
        state.x87 = state.x163 ^ state.x87;
        state.x87 = state.x57 | state.x87;
        state.x87 = state.x108 ^ state.x87;
        state.x87 = state.x87 & state.x27;
        state.x87 = state.x75 ^ state.x87;
        state.x44 = state.x87 ^ state.x44;
        // The statements after this derive terms from the new x44 with x6, x28 and x36; most are
        // later masked by x60.
        state.x87 = state.x44 & ~state.x6;
        state.x75 = state.x6 & ~state.x44;
        // Together with the next statement this gives x75 AND x28, which the next step then
        // narrows with AND NOT x36.
        state.x108 = state.x75 & ~state.x28;
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 & ~state.x36;
        state.x75 = state.x75 & ~state.x28;
        state.x75 = state.x87 ^ state.x75;
        // x163 and x75 both receive x75 AND NOT x36; x163 is then XORed with x87, and x75 with
        // x111.
        state.x163 = state.x75 & ~state.x36;
        state.x75 = state.x75 & ~state.x36;
        state.x103 = state.x44 ^ state.x6;
        state.x126 = state.x103 & ~state.x28;
        // x162 is x44 AND x6, so x115 on the next line is x6 AND NOT x44.
        state.x162 = state.x44 & state.x6;
        state.x115 = state.x6 & ~state.x162;
        state.x71 = state.x115 ^ state.x71;
        state.x125 = state.x28 | state.x115;
        state.x125 = state.x87 ^ state.x125;
        state.x125 = state.x125 ^ state.x36;
        state.x111 = state.x115 ^ state.x111;
        state.x134 = state.x111 & ~state.x36;
        state.x75 = state.x111 ^ state.x75;
        state.x13 = state.x162 ^ state.x13;
        state.x160 = state.x13 ^ state.x160;
        state.x92 = state.x162 & ~state.x28;
        state.x92 = state.x92 & ~state.x36;
        state.x92 = state.x115 ^ state.x92;
        state.x115 = state.x28 | state.x162;
        state.x67 = state.x6 | state.x44;
        state.x114 = state.x67 & ~state.x28;
        // Together with the next statement this gives x28 AND NOT x67, then XOR with x36.
        state.x123 = state.x28 | state.x67;
        state.x123 = state.x67 ^ state.x123;
        state.x123 = state.x123 ^ state.x36;
        state.x59 = state.x28 | state.x67;
        state.x59 = state.x87 ^ state.x59;
        state.x72 = state.x59 ^ state.x72;
        state.x59 = state.x67 & ~state.x28;
        state.x59 = state.x162 ^ state.x59;
        state.x59 = state.x59 & ~state.x36;
        state.x87 = state.x67 & ~state.x6;
        state.x163 = state.x87 ^ state.x163;
        state.x126 = state.x87 ^ state.x126;
        state.x128 = state.x126 ^ state.x128;
        state.x126 = state.x36 & ~state.x126;
        state.x126 = state.x111 ^ state.x126;
        state.x111 = state.x28 | state.x87;
        state.x111 = state.x162 ^ state.x111;
        state.x134 = state.x111 ^ state.x134;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x36 | state.x114;
        state.x114 = state.x13 ^ state.x114;
        state.x67 = state.x28 | state.x67;
        state.x67 = state.x103 ^ state.x67;
        state.x59 = state.x67 ^ state.x59;
        // x78 is read with its old value here, before it is reassigned from x48 and x25; the same
        // holds for x69.
        state.x48 = state.x78 & state.x48;
        state.x48 = state.x69 ^ state.x48;
        state.x86 = state.x48 | state.x86;
        state.x86 = state.x131 ^ state.x86;
        // x1 absorbs this term; the statements after it build terms from x1 with x17, x25, x33, x9
        // and x63.
        state.x1 = state.x86 ^ state.x1;
        state.x86 = state.x17 & state.x1;
        state.x131 = state.x17 & ~state.x86;
        state.x131 = state.x25 | state.x131;
        state.x131 = state.x33 & state.x131;
        state.x73 = state.x86 ^ state.x73;
        state.x73 = state.x33 & ~state.x73;
        state.x133 = state.x73 ^ state.x133;
        state.x133 = state.x63 | state.x133;
        // Together with the next statement this gives x86 AND x25; x86 is x17 AND x1 here.
        state.x73 = state.x86 & ~state.x25;
        state.x73 = state.x86 ^ state.x73;
        state.x86 = state.x33 & state.x73;
        state.x73 = state.x33 & ~state.x73;
        state.x48 = state.x1 ^ state.x17;
        state.x69 = state.x25 | state.x48;
        state.x78 = state.x25 | state.x48;
        state.x78 = state.x48 ^ state.x78;
        state.x78 = state.x33 & ~state.x78;
        // Together with the next statement this gives x48 AND x25, where x48 is x1 XOR x17.
        state.x67 = state.x48 & ~state.x25;
        state.x67 = state.x48 ^ state.x67;
        state.x86 = state.x67 ^ state.x86;
        state.x131 = state.x67 ^ state.x131;
        state.x85 = state.x48 ^ state.x85;
        state.x78 = state.x85 ^ state.x78;
        state.x78 = state.x9 | state.x78;
        state.x78 = state.x131 ^ state.x78;
        state.x78 = state.x63 | state.x78;
        state.x131 = state.x33 & state.x85;
        state.x85 = state.x85 & ~state.x33;
        // x48 is reused three times in this stretch: x1 OR x25 XOR x1, then x1 OR x17, then that
        // value AND NOT x17.
        state.x48 = state.x25 | state.x48;
        state.x48 = state.x1 ^ state.x48;
        state.x67 = state.x1 & ~state.x17;
        state.x67 = state.x67 ^ state.x25;
        state.x85 = state.x67 ^ state.x85;
        state.x103 = state.x25 | state.x1;
        state.x103 = state.x33 & ~state.x103;
        state.x103 = state.x48 ^ state.x103;
        state.x103 = state.x103 & ~state.x9;
        state.x48 = state.x1 | state.x17;
        state.x13 = state.x33 & state.x48;
        state.x13 = state.x67 ^ state.x13;
        state.x103 = state.x13 ^ state.x103;
        state.x48 = state.x48 & ~state.x17;
        state.x131 = state.x48 ^ state.x131;
        state.x131 = state.x9 | state.x131;
        state.x131 = state.x86 ^ state.x131;
        state.x131 = state.x63 & state.x131;
        state.x65 = state.x1 | state.x65;
        state.x65 = state.x97 ^ state.x65;
        // x60 absorbs this term; the statements after it mask the earlier x44 and x28 terms with
        // x60 and combine them with x22, x52 and x38.
        state.x60 = state.x65 ^ state.x60;
        state.x65 = state.x38 | state.x60;
        state.x128 = state.x60 & ~state.x128;
        state.x128 = state.x75 ^ state.x128;
        state.x71 = state.x60 & state.x71;
        state.x71 = state.x108 ^ state.x71;
        state.x71 = state.x71 | state.x52;
        state.x108 = state.x60 & ~state.x22;
        state.x75 = state.x22 | state.x108;
        state.x94 = state.x60 & ~state.x94;
        state.x94 = state.x134 ^ state.x94;
        state.x115 = state.x60 & ~state.x115;
        state.x115 = state.x163 ^ state.x115;
        state.x115 = state.x52 | state.x115;
        state.x163 = state.x22 | state.x60;
        state.x92 = state.x60 & state.x92;
        state.x92 = state.x125 ^ state.x92;
        state.x71 = state.x92 ^ state.x71;
        // x3 absorbs the x71 result; every read of x3 before this used its value from before this
        // call.
        state.x3 = state.x71 ^ state.x3;
        state.x59 = state.x60 & ~state.x59;
        state.x59 = state.x126 ^ state.x59;
        state.x115 = state.x59 ^ state.x115;
        // XORing x17 in directly gives x115 its final value, which is kept until it is combined
        // with x89 and x134.
        state.x115 = state.x115 ^ state.x17;
        state.x59 = state.x60 & state.x22;
        // x126 is x22 AND NOT x60, so x92 on the next statement is x22 AND x60.
        state.x126 = state.x22 & ~state.x60;
        state.x71 = state.x38 & ~state.x126;
        state.x92 = state.x22 & ~state.x126;
        state.x72 = state.x60 & state.x72;
        state.x72 = state.x123 ^ state.x72;
        state.x72 = state.x52 | state.x72;
        state.x72 = state.x94 ^ state.x72;
        // x23 and x5 each absorb one result of this x60 stretch; x5 is then combined with x27,
        // x84, x37 and x21.
        state.x23 = state.x72 ^ state.x23;
        state.x160 = state.x60 & state.x160;
        state.x160 = state.x114 ^ state.x160;
        state.x160 = state.x160 & ~state.x52;
        state.x160 = state.x128 ^ state.x160;
        state.x5 = state.x160 ^ state.x5;
        state.x160 = state.x60 ^ state.x22;
        // x80 and x127 are read with their old values here; the chain reaches x10, and only then
        // are x127 and x80 reassigned.
        state.x127 = state.x1 | state.x127;
        state.x127 = state.x80 ^ state.x127;
        state.x10 = state.x127 ^ state.x10;
        state.x127 = state.x1 & ~state.x25;
        state.x127 = state.x17 ^ state.x127;
        state.x73 = state.x127 ^ state.x73;
        state.x127 = state.x25 | state.x1;
        state.x127 = state.x1 ^ state.x127;
        state.x80 = state.x33 & ~state.x127;
        state.x80 = state.x69 ^ state.x80;
        state.x80 = state.x9 | state.x80;
        // x137 and x152 are read with their old values; the result updates x8, which masks the x24
        // and x32 terms built earlier.
        state.x137 = state.x1 | state.x137;
        state.x137 = state.x152 ^ state.x137;
        state.x8 = state.x137 ^ state.x8;
        // Each term from the x24 stretch (x151, x157, x76, x120, x161, x164, x110) is masked by x8
        // and combined with x62 through AND, OR or AND-NOT.
        state.x151 = state.x8 & state.x151;
        state.x151 = state.x116 ^ state.x151;
        state.x151 = state.x62 & state.x151;
        state.x157 = state.x8 & state.x157;
        state.x157 = state.x79 ^ state.x157;
        state.x157 = state.x157 | state.x62;
        state.x76 = state.x8 & state.x76;
        state.x76 = state.x139 ^ state.x76;
        state.x76 = state.x62 | state.x76;
        state.x120 = state.x8 & state.x120;
        state.x120 = state.x91 ^ state.x120;
        state.x120 = state.x120 & ~state.x62;
        state.x161 = state.x8 & state.x161;
        state.x161 = state.x113 ^ state.x161;
        state.x76 = state.x161 ^ state.x76;
        // x41, x27, x31 and x84 each absorb one result of this x8 stretch.
        state.x41 = state.x76 ^ state.x41;
        state.x164 = state.x8 & ~state.x164;
        state.x164 = state.x142 ^ state.x164;
        state.x157 = state.x164 ^ state.x157;
        state.x27 = state.x157 ^ state.x27;
        // Together with the next statement this gives x5 AND x27, by the AND-NOT-then-XOR pattern.
        state.x157 = state.x5 & ~state.x27;
        state.x157 = state.x5 ^ state.x157;
        state.x142 = state.x27 | state.x5;
        state.x76 = state.x5 ^ state.x27;
        state.x161 = state.x5 & ~state.x27;
        state.x151 = state.x164 ^ state.x151;
        state.x31 = state.x151 ^ state.x31;
        state.x110 = state.x8 & state.x110;
        state.x110 = state.x150 ^ state.x110;
        state.x120 = state.x110 ^ state.x120;
        state.x84 = state.x120 ^ state.x84;
        state.x120 = state.x5 | state.x84;
        state.x110 = state.x5 & ~state.x84;
        // x64 and x145 are read with their old values before being reassigned from x58.
        state.x64 = state.x64 & ~state.x1;
        state.x64 = state.x145 ^ state.x64;
        state.x58 = state.x64 ^ state.x58;
        state.x64 = state.x42 & state.x58;
        state.x145 = state.x34 ^ state.x58;
        state.x150 = state.x42 & state.x145;
        state.x151 = state.x34 & ~state.x58;
        state.x164 = state.x58 | state.x151;
        state.x113 = state.x34 | state.x58;
        state.x91 = state.x58 & ~state.x34;
        // x91 is x58 AND NOT x34, so this x139 is x58 AND x34.
        state.x139 = state.x58 & ~state.x91;
        state.x79 = state.x50 & ~state.x91;
        state.x116 = state.x1 & ~state.x25;
        state.x137 = state.x116 & ~state.x33;
        state.x137 = state.x9 | state.x137;
        state.x137 = state.x85 ^ state.x137;
        state.x133 = state.x137 ^ state.x133;
        // x40 absorbs the x133 chain; it then masks x140, x89, x95 and x93, which go into x15, x37
        // and x19.
        state.x40 = state.x133 ^ state.x40;
        state.x140 = state.x40 & ~state.x140;
        state.x140 = state.x136 ^ state.x140;
        // x15 is updated a second time; x140, x136 and x133 then take new values from it with x23
        // and x31.
        state.x15 = state.x140 ^ state.x15;
        state.x140 = state.x15 & ~state.x23;
        state.x136 = state.x31 | state.x15;
        state.x133 = state.x15 & state.x23;
        state.x89 = state.x40 & ~state.x89;
        state.x89 = state.x158 ^ state.x89;
        state.x89 = state.x89 ^ state.x1;
        state.x158 = state.x89 & state.x115;
        state.x95 = state.x40 & ~state.x95;
        state.x95 = state.x107 ^ state.x95;
        // x37 is updated a second time, after all the earlier terms that depend on its first
        // update.
        state.x37 = state.x95 ^ state.x37;
        state.x95 = state.x37 & ~state.x5;
        state.x107 = state.x5 | state.x37;
        state.x93 = state.x40 & state.x93;
        state.x93 = state.x159 ^ state.x93;
        state.x19 = state.x93 ^ state.x19;
        state.x93 = state.x19 & ~state.x27;
        state.x159 = state.x27 | state.x19;
        state.x116 = state.x33 & state.x116;
        state.x116 = state.x127 ^ state.x116;
        state.x116 = state.x9 | state.x116;
        state.x116 = state.x73 ^ state.x116;
        state.x131 = state.x116 ^ state.x131;
        // x26 absorbs the x131 chain; the statements after it build terms from x26 with x34, x58,
        // x42, x50, x135, x2 and x105.
        state.x26 = state.x131 ^ state.x26;
        state.x131 = state.x26 & ~state.x113;
        state.x131 = state.x42 & state.x131;
        state.x73 = state.x26 & ~state.x58;
        state.x73 = state.x42 | state.x73;
        state.x113 = state.x113 ^ state.x26;
        state.x131 = state.x113 ^ state.x131;
        state.x127 = state.x26 & state.x34;
        state.x127 = state.x58 ^ state.x127;
        state.x127 = state.x42 & state.x127;
        state.x137 = state.x26 & ~state.x91;
        state.x137 = state.x151 ^ state.x137;
        state.x85 = state.x42 & state.x137;
        state.x85 = state.x139 ^ state.x85;
        state.x152 = state.x26 & state.x164;
        state.x152 = state.x34 ^ state.x152;
        state.x64 = state.x152 ^ state.x64;
        state.x64 = state.x50 & state.x64;
        state.x152 = state.x135 | state.x26;
        state.x69 = state.x2 | state.x152;
        state.x152 = state.x2 | state.x152;
        state.x152 = state.x26 ^ state.x152;
        state.x128 = state.x26 & ~state.x34;
        state.x128 = state.x145 ^ state.x128;
        state.x114 = state.x42 & state.x128;
        state.x128 = state.x128 & ~state.x42;
        state.x72 = state.x26 & ~state.x139;
        state.x72 = state.x58 ^ state.x72;
        state.x94 = state.x26 & state.x135;
        state.x123 = state.x94 & ~state.x34;
        state.x123 = state.x118 ^ state.x123;
        // The updated x105 masks x123, x134, x96, x137 and x141 through AND-NOT or OR.
        state.x123 = state.x123 & ~state.x105;
        state.x125 = state.x94 & ~state.x2;
        state.x134 = state.x94 ^ state.x2;
        state.x134 = state.x134 | state.x34;
        state.x134 = state.x94 ^ state.x134;
        state.x134 = state.x105 | state.x134;
        state.x97 = state.x26 & ~state.x91;
        state.x97 = state.x91 ^ state.x97;
        state.x97 = state.x97 & ~state.x42;
        state.x97 = state.x137 ^ state.x97;
        state.x79 = state.x97 ^ state.x79;
        state.x97 = state.x135 ^ state.x26;
        state.x69 = state.x97 ^ state.x69;
        state.x137 = state.x34 & state.x69;
        state.x137 = state.x105 | state.x137;
        state.x69 = state.x34 & ~state.x69;
        state.x86 = state.x2 | state.x97;
        state.x48 = state.x86 | state.x34;
        state.x48 = state.x152 ^ state.x48;
        state.x134 = state.x48 ^ state.x134;
        // x10 gates x134 here and later x64 and x123, using the value x10 took earlier in this
        // method.
        state.x134 = state.x10 & state.x134;
        state.x86 = state.x86 & ~state.x34;
        state.x48 = state.x26 & ~state.x135;
        state.x96 = state.x48 ^ state.x96;
        state.x96 = state.x96 & ~state.x105;
        state.x152 = state.x48 ^ state.x2;
        state.x48 = state.x26 & ~state.x48;
        state.x48 = state.x2 | state.x48;
        state.x48 = state.x94 ^ state.x48;
        state.x48 = state.x34 & ~state.x48;
        state.x48 = state.x97 ^ state.x48;
        state.x13 = state.x26 & state.x91;
        state.x13 = state.x91 ^ state.x13;
        state.x13 = state.x42 & ~state.x13;
        state.x13 = state.x113 ^ state.x13;
        state.x64 = state.x13 ^ state.x64;
        state.x13 = state.x26 & ~state.x34;
        state.x13 = state.x58 ^ state.x13;
        state.x128 = state.x13 ^ state.x128;
        state.x128 = state.x50 & ~state.x128;
        state.x113 = state.x42 & ~state.x13;
        state.x113 = state.x72 ^ state.x113;
        state.x113 = state.x50 & state.x113;
        state.x72 = state.x26 & ~state.x145;
        state.x72 = state.x145 ^ state.x72;
        state.x150 = state.x72 ^ state.x150;
        state.x150 = state.x50 & ~state.x150;
        state.x150 = state.x85 ^ state.x150;
        state.x150 = state.x4 | state.x150;
        state.x72 = state.x42 & ~state.x72;
        state.x85 = state.x26 & ~state.x151;
        state.x85 = state.x145 ^ state.x85;
        state.x85 = state.x42 | state.x85;
        state.x85 = state.x13 ^ state.x85;
        state.x113 = state.x85 ^ state.x113;
        state.x150 = state.x113 ^ state.x150;
        // x7 absorbs the x150 chain for the second time, and x136 is then masked with the new x7.
        state.x7 = state.x150 ^ state.x7;
        state.x136 = state.x7 & state.x136;
        state.x150 = state.x26 & ~state.x34;
        state.x150 = state.x139 ^ state.x150;
        state.x139 = state.x42 & ~state.x150;
        state.x139 = state.x150 ^ state.x139;
        state.x150 = state.x26 & state.x58;
        state.x150 = state.x145 ^ state.x150;
        state.x145 = state.x42 & state.x150;
        state.x145 = state.x34 ^ state.x145;
        state.x145 = state.x50 & state.x145;
        state.x145 = state.x127 ^ state.x145;
        state.x145 = state.x4 | state.x145;
        state.x73 = state.x150 ^ state.x73;
        state.x128 = state.x73 ^ state.x128;
        state.x145 = state.x128 ^ state.x145;
        // x21 absorbs the x145 chain; the statements after it combine x21 with x37, x5 and x84.
        state.x21 = state.x145 ^ state.x21;
        state.x145 = state.x37 & ~state.x21;
        // x145 is x37 AND NOT x21, so this x128 is x37 AND x21.
        state.x128 = state.x37 & ~state.x145;
        state.x107 = state.x145 ^ state.x107;
        state.x107 = state.x107 & ~state.x84;
        state.x107 = state.x21 ^ state.x107;
        state.x73 = state.x5 | state.x145;
        state.x73 = state.x37 ^ state.x73;
        state.x73 = state.x84 | state.x73;
        state.x150 = state.x5 | state.x145;
        state.x127 = state.x145 & ~state.x5;
        state.x113 = state.x21 & ~state.x37;
        state.x85 = state.x5 | state.x113;
        state.x13 = state.x5 | state.x113;
        state.x13 = state.x128 ^ state.x13;
        state.x128 = state.x37 | state.x113;
        state.x85 = state.x128 ^ state.x85;
        state.x85 = state.x84 | state.x85;
        state.x128 = state.x128 & ~state.x5;
        state.x128 = state.x21 ^ state.x128;
        state.x85 = state.x128 ^ state.x85;
        state.x113 = state.x113 & ~state.x5;
        state.x113 = state.x145 ^ state.x113;
        state.x110 = state.x113 ^ state.x110;
        state.x113 = state.x37 | state.x21;
        state.x95 = state.x113 ^ state.x95;
        state.x113 = state.x84 & ~state.x95;
        state.x113 = state.x21 ^ state.x113;
        state.x73 = state.x95 ^ state.x73;
        state.x95 = state.x21 ^ state.x5;
        state.x145 = state.x95 | state.x84;
        state.x145 = state.x127 ^ state.x145;
        state.x95 = state.x95 | state.x84;
        state.x95 = state.x13 ^ state.x95;
        state.x13 = state.x21 ^ state.x37;
        state.x150 = state.x13 ^ state.x150;
        state.x120 = state.x150 ^ state.x120;
        state.x150 = state.x26 & state.x164;
        state.x72 = state.x150 ^ state.x72;
        state.x72 = state.x50 & state.x72;
        state.x72 = state.x131 ^ state.x72;
        state.x72 = state.x72 & ~state.x4;
        state.x72 = state.x79 ^ state.x72;
        // x57 absorbs the x72 chain; x72 and x79 then both take x57 AND NOT x41, and x131, x150
        // and x128 all take x57 AND x41.
        state.x57 = state.x72 ^ state.x57;
        state.x72 = state.x57 & ~state.x41;
        state.x79 = state.x57 & ~state.x41;
        state.x131 = state.x57 & state.x41;
        state.x150 = state.x57 & state.x41;
        state.x13 = state.x57 & state.x3;
        state.x127 = state.x41 ^ state.x57;
        state.x127 = state.x3 & state.x127;
        state.x128 = state.x57 & state.x41;
        state.x164 = state.x26 & state.x164;
        state.x164 = state.x151 ^ state.x164;
        state.x114 = state.x164 ^ state.x114;
        state.x114 = state.x50 & ~state.x114;
        state.x114 = state.x139 ^ state.x114;
        state.x114 = state.x114 & ~state.x4;
        state.x114 = state.x64 ^ state.x114;
        // x47 absorbs the x114 term, and x114 is then reused for x135 AND NOT x26.
        state.x47 = state.x114 ^ state.x47;
        state.x114 = state.x135 & ~state.x26;
        state.x64 = state.x114 | state.x26;
        state.x139 = state.x64 & ~state.x2;
        state.x139 = state.x135 ^ state.x139;
        state.x86 = state.x139 ^ state.x86;
        state.x137 = state.x86 ^ state.x137;
        state.x134 = state.x137 ^ state.x134;
        // x25 is XORed into the x134 term itself; the x25 field is not changed here.
        state.x134 = state.x134 ^ state.x25;
        // x137 and x164 both get x115 OR x134, and x86 and x151 both get x134 AND NOT x115.
        state.x137 = state.x115 | state.x134;
        state.x86 = state.x134 & ~state.x115;
        state.x164 = state.x115 | state.x134;
        state.x151 = state.x134 & ~state.x115;
        state.x69 = state.x139 ^ state.x69;
        state.x64 = state.x64 & ~state.x2;
        state.x64 = state.x64 & ~state.x34;
        state.x64 = state.x125 ^ state.x64;
        state.x64 = state.x10 & ~state.x64;
        state.x141 = state.x114 ^ state.x141;
        state.x141 = state.x141 | state.x34;
        state.x141 = state.x2 ^ state.x141;
        state.x141 = state.x105 | state.x141;
        state.x125 = state.x2 | state.x114;
        state.x125 = state.x135 ^ state.x125;
        state.x91 = state.x34 & state.x125;
        state.x91 = state.x152 ^ state.x91;
        state.x91 = state.x91 & ~state.x105;
        state.x91 = state.x48 ^ state.x91;
        state.x125 = state.x125 & ~state.x34;
        state.x125 = state.x97 ^ state.x125;
        state.x141 = state.x125 ^ state.x141;
        // Together with the next statement this gives x114 AND x2.
        state.x125 = state.x114 & ~state.x2;
        state.x125 = state.x114 ^ state.x125;
        state.x125 = state.x34 & state.x125;
        state.x125 = state.x118 ^ state.x125;
        state.x123 = state.x125 ^ state.x123;
        state.x123 = state.x10 & ~state.x123;
        state.x123 = state.x91 ^ state.x123;
        // x39 absorbs the x123 chain; after this, x123 and x125 both hold x39 AND NOT x31, and
        // x118 and x48 both hold x39 AND x31.
        state.x39 = state.x123 ^ state.x39;
        state.x123 = state.x39 & ~state.x31;
        state.x91 = state.x31 ^ state.x39;
        state.x125 = state.x39 & ~state.x31;
        state.x118 = state.x39 & state.x31;
        state.x48 = state.x39 & state.x31;
        // The method ends here, so x67 and the fields set just above keep these values in the
        // state for whatever reads it next.
        state.x67 = state.x2 | state.x114;
        state.x67 = state.x97 ^ state.x67;
    }
}
