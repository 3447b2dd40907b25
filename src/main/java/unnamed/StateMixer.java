/*
 * Applies a fixed Boolean circuit to the word fields of a CipherState held by reference, rewriting
 * many of them in place on each call to transform. The circuit uses only AND, OR, XOR and AND-NOT,
 * so every bit position of the words is computed on its own, with no carries and no branches. Work
 * runs as a chain: a group of operations builds temporaries from a few fields and XORs the result
 * into one field, and that updated field then acts as the selector for the next group. Fields
 * double as scratch space and are overwritten many times, so statement order alone decides which
 * value each read sees.
 */
package unnamed;

/**
 * Package-private and final, it fulfils BlockTransform with transform, but its whole effect lands
 * in the CipherState it was built with, so anything that reads results must read them from that
 * state.
 */
final class StateMixer implements BlockTransform {

    /**
     * Held by reference and never reassigned, so every transform call reads and writes this one
     * object and any other holder sees the changes. Each call starts from whatever values earlier
     * calls or other code left in it, so the outcome depends on how many times and in what order
     * transform runs.
     */
    private final CipherState state;

    /**
     * Stores the reference without a check; a null state is accepted here and only fails with a
     * NullPointerException at the first field access inside transform.
     */
    StateMixer(CipherState state) {
        this.state = state;
    }

    // Bitwise mixing step over the words of the shared state; the byte arrays are not used.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // First group: s120, s160 and s25 are mixed and folded into s148. Example for one bit:
        // s120=1, s160=0, s25=1 gives s160=1 after this line and 0 after the next.
        state.s160 = state.s120 ^ state.s160;
        state.s160 = state.s160 ^ state.s25;
        // s148 accumulates: its old value is XORed with the mix, so it carries information from
        // before the call instead of acting as a fresh temporary.
        state.s148 = state.s160 ^ state.s148;
        state.s121 = state.s25 & state.s121;
        state.s121 = state.s150 ^ state.s121;
        // s150 is replaced only after its old value fed s121 on the line above; swapping the two
        // lines would feed the new s150 into s121 instead.
        state.s150 = state.s1 ^ state.s55;
        state.s160 = state.s150 ^ state.s39;
        state.s120 = state.s39 | state.s150;
        // With the OR just above, s120 becomes s39 & ~s150: where s150=1 the XOR cancels to 0, and
        // where s150=0 it passes s39 through.
        state.s120 = state.s150 ^ state.s120;
        state.s73 = state.s120 ^ state.s73;
        // s120 is rebuilt from scratch; its previous value has already been folded into s73, so
        // nothing later needs it.
        state.s120 = state.s39 | state.s150;
        state.s120 = state.s120 & ~state.s63;
        state.s120 = state.s155 ^ state.s120;
        state.s145 = state.s120 ^ state.s145;
        state.s120 = state.s1 & ~state.s39;
        state.s120 = state.s55 ^ state.s120;
        state.s120 = state.s63 | state.s120;
        state.s120 = state.s138 ^ state.s120;
        state.s120 = state.s47 | state.s120;
        state.s120 = state.s73 ^ state.s120;
        // s73 is rebuilt only after the mixed-in s73 was consumed by s120 on the line before; the
        // new value then reaches s99 and, through it, s26.
        state.s73 = state.s1 ^ state.s17;
        state.s73 = state.s73 & state.s25;
        state.s73 = state.s147 ^ state.s73;
        state.s73 = state.s63 & ~state.s73;
        state.s73 = state.s121 ^ state.s73;
        state.s99 = state.s73 ^ state.s99;
        // s99 and then s26 accumulate in turn, so s26 takes in s73 through the fresh s99. Right
        // after, s99 and s73 are reused as scratch built from s26 and s42.
        state.s26 = state.s99 ^ state.s26;
        state.s99 = state.s26 & ~state.s42;
        state.s73 = state.s42 | state.s26;
        // s147 = s55 & s1 is read again for s138, s135 and s91 further down, so it must be
        // computed before all of them and stay unchanged until s147 itself is rewritten.
        state.s147 = state.s55 & state.s1;
        state.s138 = state.s147 & state.s63;
        state.s138 = state.s141 ^ state.s138;
        state.s138 = state.s138 & ~state.s47;
        state.s135 = state.s147 ^ state.s135;
        state.s70 = state.s135 ^ state.s70;
        state.s70 = state.s47 | state.s70;
        state.s135 = state.s147 & ~state.s39;
        state.s135 = state.s150 ^ state.s135;
        state.s135 = state.s63 | state.s135;
        state.s135 = state.s160 ^ state.s135;
        state.s85 = state.s135 ^ state.s85;
        state.s85 = state.s85 | state.s31;
        state.s85 = state.s72 ^ state.s85;
        // s58 accumulates and at once masks s85 and s72 with AND-NOT; s85 was the scratch word
        // that carried the value into s58, so it is free to reuse.
        state.s58 = state.s85 ^ state.s58;
        state.s85 = state.s42 & ~state.s58;
        state.s72 = state.s26 & ~state.s58;
        state.s135 = state.s39 | state.s147;
        state.s135 = state.s91 ^ state.s135;
        state.s91 = state.s147 & ~state.s39;
        // With the AND-NOT above, s91 ends as s147 & s39: where s39=1 the AND-NOT term is 0 and
        // s147 passes, and where s39=0 the two copies of s147 cancel.
        state.s91 = state.s147 ^ state.s91;
        state.s150 = state.s91 & ~state.s63;
        state.s150 = state.s89 ^ state.s150;
        state.s138 = state.s150 ^ state.s138;
        state.s138 = state.s138 | state.s31;
        state.s138 = state.s120 ^ state.s138;
        // s60 accumulates the first group's result and from here pairs with s6, s14 and s38 as a
        // selector, so it must be final before the statements below read it.
        state.s60 = state.s138 ^ state.s60;

        // Second group: only s6, s14, s38, s60 and a few accumulated words feed it. Many results
        // sit in scratch words (s89, s132, s155, s97, s110, s66, s138) and are folded in only
        // after s30 is updated further down.
        state.s138 = state.s6 & state.s60;
        state.s120 = state.s6 & ~state.s60;
        state.s120 = state.s120 & state.s14;
        state.s120 = state.s60 ^ state.s120;
        state.s111 = state.s60 ^ state.s111;
        state.s150 = state.s60 & ~state.s38;
        // s89 and s150 both receive s6 & s60 & ~s38; s89 keeps the value for the s30 stage, while
        // s150 is changed again straight away.
        state.s89 = state.s6 & state.s150;
        state.s150 = state.s6 & state.s150;
        state.s150 = state.s60 ^ state.s150;
        state.s161 = state.s150 ^ state.s161;
        state.s150 = state.s150 & ~state.s14;
        state.s150 = state.s60 ^ state.s150;
        state.s141 = state.s38 & ~state.s60;
        state.s155 = state.s6 & state.s141;
        // With the AND above this is s141 & ~s6: where s141=1 the result is the complement of s6,
        // and where s141=0 both terms are 0.
        state.s155 = state.s141 ^ state.s155;
        state.s155 = state.s155 & ~state.s14;
        state.s141 = state.s6 & state.s141;
        state.s141 = state.s14 & ~state.s141;
        state.s141 = state.s111 ^ state.s141;
        state.s111 = state.s38 | state.s60;
        state.s106 = state.s6 & ~state.s111;
        state.s138 = state.s111 ^ state.s138;
        state.s138 = state.s14 & ~state.s138;
        state.s132 = state.s111 & ~state.s60;
        state.s132 = state.s6 & ~state.s132;
        state.s132 = state.s111 ^ state.s132;
        state.s111 = state.s38 & state.s60;
        state.s97 = state.s111 ^ state.s6;
        state.s97 = state.s14 | state.s97;
        state.s108 = state.s60 & ~state.s111;
        state.s110 = state.s6 & ~state.s108;
        state.s66 = state.s110 & state.s14;
        state.s110 = state.s14 | state.s110;
        state.s110 = state.s159 ^ state.s110;
        state.s108 = state.s6 & ~state.s108;
        state.s108 = state.s111 ^ state.s108;
        state.s97 = state.s108 ^ state.s97;
        state.s92 = state.s111 ^ state.s92;
        state.s92 = state.s14 & state.s92;
        state.s92 = state.s159 ^ state.s92;
        // s159 is rewritten only after its old value was XORed into s110 and s92 just above; both
        // reads need the value from before this update.
        state.s159 = state.s38 ^ state.s60;
        state.s136 = state.s6 & ~state.s159;
        state.s136 = state.s111 ^ state.s136;
        state.s138 = state.s136 ^ state.s138;
        state.s159 = state.s159 ^ state.s6;
        state.s66 = state.s159 ^ state.s66;
        state.s157 = state.s91 ^ state.s157;
        state.s157 = state.s47 | state.s157;
        state.s157 = state.s109 ^ state.s157;
        state.s157 = state.s157 & ~state.s31;
        state.s157 = state.s145 ^ state.s157;
        // s10 accumulates a mix driven by s91, s47, s109, s31 and s145. s145 was updated in the
        // first group, so this must run after it.
        state.s10 = state.s157 ^ state.s10;

        // Third group: s147 still holds s55 & s1, so AND-NOT with it leaves s55 & ~s1 before the
        // OR with s39.
        state.s147 = state.s55 & ~state.s147;
        state.s147 = state.s39 | state.s147;
        state.s147 = state.s154 ^ state.s147;
        state.s154 = state.s63 & ~state.s147;
        state.s154 = state.s160 ^ state.s154;
        state.s64 = state.s154 ^ state.s64;
        state.s147 = state.s147 & ~state.s63;
        state.s147 = state.s135 ^ state.s147;
        state.s70 = state.s147 ^ state.s70;
        state.s70 = state.s70 & ~state.s31;
        state.s70 = state.s64 ^ state.s70;
        // s8 accumulates; with s32 and s24 it drives the block of AND and AND-NOT combinations
        // that follows.
        state.s8 = state.s70 ^ state.s8;
        state.s70 = state.s8 & ~state.s32;
        state.s64 = state.s8 & state.s32;
        // s147 and s135 receive the same value, s64 & ~s24 with s64 being s8 & s32; they split
        // apart later, when each is XORed with different terms.
        state.s147 = state.s64 & ~state.s24;
        state.s135 = state.s64 & ~state.s24;
        state.s154 = state.s8 & state.s32;
        state.s160 = state.s8 & ~state.s32;
        // With the AND-NOT above this equals s8 | s32: where s32=1 the result is 1, and where
        // s32=0 it is s8.
        state.s160 = state.s32 ^ state.s160;
        state.s157 = state.s8 & state.s32;
        state.s145 = state.s8 & ~state.s32;
        state.s109 = state.s9 & ~state.s1;
        state.s126 = state.s109 ^ state.s126;
        state.s126 = state.s126 & ~state.s63;
        state.s126 = state.s121 ^ state.s126;
        state.s151 = state.s126 ^ state.s151;
        // s30 accumulates. The scratch values from the second group (s89, s132, s155, s143 and
        // s111) are now combined with it, so they must already be computed at this point.
        state.s30 = state.s151 ^ state.s30;
        state.s89 = state.s30 | state.s89;
        state.s89 = state.s120 ^ state.s89;
        state.s132 = state.s30 | state.s132;
        state.s132 = state.s108 ^ state.s132;
        state.s155 = state.s30 | state.s155;
        state.s155 = state.s97 ^ state.s155;
        state.s143 = state.s30 ^ state.s143;
        // From here s0, s30 and s54 produce a family of masks: s97 = s0 | s30, s121 = s0 & s30,
        // s81 = s0 & ~s30, s164 = s30 & ~s0 and s66 = s0 ^ s30, each then filtered through s54.
        state.s97 = state.s0 | state.s30;
        state.s108 = state.s97 & ~state.s30;
        state.s120 = state.s54 & ~state.s108;
        state.s120 = state.s0 ^ state.s120;
        state.s151 = state.s54 & ~state.s97;
        // Equals s54 | s97: where s97=1 the AND-NOT term is 0 and s97 passes, and where s97=0 the
        // term is s54.
        state.s151 = state.s97 ^ state.s151;
        state.s126 = state.s54 & ~state.s97;
        state.s121 = state.s0 & state.s30;
        // s91, s159 and s136 start from s54 & s121, and s87, s96, s163 and s81 start from s54 &
        // s81. Several words begin with the same value and stay separate because each is changed
        // differently later.
        state.s91 = state.s54 & state.s121;
        state.s91 = state.s0 ^ state.s91;
        state.s159 = state.s54 & state.s121;
        state.s136 = state.s54 & state.s121;
        state.s136 = state.s30 ^ state.s136;
        state.s81 = state.s0 & ~state.s30;
        state.s126 = state.s81 ^ state.s126;
        state.s119 = state.s54 & state.s81;
        state.s77 = state.s81 ^ state.s54;
        state.s87 = state.s54 & state.s81;
        state.s87 = state.s30 ^ state.s87;
        state.s96 = state.s54 & state.s81;
        state.s163 = state.s54 & state.s81;
        state.s163 = state.s121 ^ state.s163;
        state.s81 = state.s54 & state.s81;
        state.s111 = state.s111 & ~state.s30;
        state.s111 = state.s106 ^ state.s111;
        state.s106 = state.s54 & state.s30;
        state.s106 = state.s121 ^ state.s106;
        state.s164 = state.s30 & ~state.s0;
        state.s119 = state.s164 ^ state.s119;
        state.s164 = state.s54 & state.s164;
        state.s138 = state.s30 | state.s138;
        state.s138 = state.s141 ^ state.s138;
        state.s141 = state.s54 & state.s30;
        state.s141 = state.s0 ^ state.s141;
        state.s161 = state.s161 & ~state.s30;
        state.s161 = state.s92 ^ state.s161;
        state.s110 = state.s110 & ~state.s30;
        state.s110 = state.s66 ^ state.s110;
        state.s66 = state.s0 ^ state.s30;
        state.s92 = state.s54 & ~state.s66;
        state.s164 = state.s66 ^ state.s164;
        state.s96 = state.s66 ^ state.s96;
        state.s66 = state.s54 & ~state.s66;
        state.s66 = state.s0 ^ state.s66;
        state.s150 = state.s150 & ~state.s30;
        state.s150 = state.s83 ^ state.s150;
        // s67, s122 and s95 chain into s40 through s33 and s13; s109 here still holds s9 & ~s1
        // from earlier in this group.
        state.s67 = state.s109 ^ state.s67;
        state.s122 = state.s67 ^ state.s122;
        state.s95 = state.s122 ^ state.s95;
        state.s95 = state.s33 & ~state.s95;
        state.s95 = state.s13 ^ state.s95;
        state.s40 = state.s95 ^ state.s40;
        // s95 and s13 get the same s24 & ~s40, and s122 and s67 the same s40 | s24. These four are
        // read again only in the s2 group much later, and no statement in between writes them.
        state.s95 = state.s24 & ~state.s40;
        state.s13 = state.s24 & ~state.s40;
        state.s122 = state.s40 | state.s24;
        state.s67 = state.s40 | state.s24;
        state.s109 = state.s17 | state.s1;
        // With the OR above this is s17 & ~s1: where s1=1 the XOR cancels, and where s1=0 it gives
        // s17.
        state.s109 = state.s1 ^ state.s109;
        state.s109 = state.s109 & state.s25;
        state.s109 = state.s156 ^ state.s109;
        state.s90 = state.s109 ^ state.s90;
        state.s90 = state.s33 & ~state.s90;
        state.s90 = state.s148 ^ state.s90;
        state.s12 = state.s90 ^ state.s12;
        // s104 is masked with s2 before s2 is updated in the s2 group, so this read sees s2 as it
        // stood before this call changed it.
        state.s104 = state.s104 & ~state.s2;
        state.s104 = state.s139 ^ state.s104;
        state.s80 = state.s104 ^ state.s80;
        state.s80 = state.s56 | state.s80;
        state.s80 = state.s124 ^ state.s80;
        // s37 accumulates and then gates a long run of fields, each read as s37 & field or s37 &
        // ~field and XORed with a partner word.
        state.s37 = state.s80 ^ state.s37;
        state.s68 = state.s37 & state.s68;
        state.s68 = state.s18 ^ state.s68;
        // s68, s74, s125 and s107 are filtered through s61, while s18, s75 and s118 go through
        // s130. Neither s61 nor s130 is rewritten until all of these reads are done.
        state.s68 = state.s68 | state.s61;
        state.s18 = state.s37 & state.s75;
        state.s18 = state.s65 ^ state.s18;
        state.s18 = state.s130 | state.s18;
        state.s140 = state.s37 & state.s140;
        state.s140 = state.s94 ^ state.s140;
        state.s78 = state.s37 & ~state.s78;
        state.s78 = state.s128 ^ state.s78;
        state.s74 = state.s37 & state.s74;
        state.s74 = state.s76 ^ state.s74;
        state.s74 = state.s74 | state.s61;
        state.s76 = state.s37 & ~state.s118;
        state.s76 = state.s79 ^ state.s76;
        state.s18 = state.s76 ^ state.s18;
        state.s75 = state.s37 & state.s75;
        state.s75 = state.s144 ^ state.s75;
        state.s75 = state.s130 | state.s75;
        state.s125 = state.s37 & state.s125;
        state.s125 = state.s71 ^ state.s125;
        state.s125 = state.s125 & ~state.s61;
        state.s84 = state.s37 & ~state.s84;
        state.s84 = state.s69 ^ state.s84;
        state.s68 = state.s84 ^ state.s68;
        // s16 accumulates. With s8, s32, s24 and s0 it drives the block that yields s65, s79, s84,
        // s135, s144, s147 and s154, most of which are folded in only after s62 is known.
        state.s16 = state.s68 ^ state.s16;
        // s68 is reused as scratch; its earlier value has just been folded into s16.
        state.s68 = state.s32 & state.s16;
        state.s157 = state.s68 ^ state.s157;
        state.s157 = state.s24 | state.s157;
        state.s84 = state.s32 & ~state.s68;
        state.s84 = state.s8 & ~state.s84;
        state.s84 = state.s68 ^ state.s84;
        state.s69 = state.s8 & state.s68;
        state.s71 = state.s8 & state.s16;
        state.s144 = state.s71 & ~state.s24;
        state.s144 = state.s160 ^ state.s144;
        state.s71 = state.s24 | state.s71;
        state.s76 = state.s32 & ~state.s16;
        state.s76 = state.s76 ^ state.s8;
        state.s135 = state.s76 ^ state.s135;
        state.s135 = state.s135 & ~state.s0;
        state.s79 = state.s16 & ~state.s32;
        state.s128 = state.s8 & state.s79;
        state.s128 = state.s68 ^ state.s128;
        state.s128 = state.s24 | state.s128;
        state.s128 = state.s84 ^ state.s128;
        state.s154 = state.s79 ^ state.s154;
        state.s84 = state.s154 & ~state.s24;
        state.s84 = state.s70 ^ state.s84;
        state.s84 = state.s84 & ~state.s0;
        state.s84 = state.s144 ^ state.s84;
        // s154 is read by the AND-NOT above and only then replaced. Both that read and the s24 &
        // ~s154 here must see the old value, so the order of these lines is fixed.
        state.s154 = state.s24 & ~state.s154;
        state.s154 = state.s70 ^ state.s154;
        state.s154 = state.s0 | state.s154;
        state.s144 = state.s79 & ~state.s0;
        state.s79 = state.s79 | state.s24;
        state.s68 = state.s16 | state.s32;
        state.s94 = state.s68 ^ state.s8;
        state.s157 = state.s94 ^ state.s157;
        state.s94 = state.s68 & ~state.s32;
        state.s145 = state.s94 ^ state.s145;
        state.s65 = state.s145 | state.s24;
        state.s65 = state.s64 ^ state.s65;
        state.s65 = state.s65 & ~state.s0;
        state.s145 = state.s145 | state.s24;
        state.s145 = state.s76 ^ state.s145;
        state.s154 = state.s145 ^ state.s154;
        state.s145 = state.s8 & ~state.s68;
        state.s145 = state.s68 ^ state.s145;
        state.s145 = state.s24 & ~state.s145;
        state.s145 = state.s160 ^ state.s145;
        state.s144 = state.s145 ^ state.s144;
        // s145 becomes the plain s16 ^ s32 and is reused below to build s160, s71, s147 and s69.
        state.s145 = state.s16 ^ state.s32;
        state.s160 = state.s8 & state.s145;
        state.s160 = state.s94 ^ state.s160;
        state.s79 = state.s160 ^ state.s79;
        state.s79 = state.s79 & ~state.s0;
        state.s79 = state.s128 ^ state.s79;
        state.s71 = state.s145 ^ state.s71;
        state.s135 = state.s71 ^ state.s135;
        state.s147 = state.s145 ^ state.s147;
        state.s147 = state.s0 | state.s147;
        state.s147 = state.s157 ^ state.s147;
        state.s69 = state.s145 ^ state.s69;
        state.s69 = state.s24 & state.s69;
        state.s69 = state.s70 ^ state.s69;
        state.s65 = state.s69 ^ state.s65;
        // More s37-gated pairs: s115, s118, s107 and s117 follow the same pattern as the run
        // above, with s130, s61 and s59 as second selectors.
        state.s115 = state.s37 & state.s115;
        state.s115 = state.s131 ^ state.s115;
        state.s75 = state.s115 ^ state.s75;
        state.s118 = state.s37 & ~state.s118;
        state.s118 = state.s133 ^ state.s118;
        state.s118 = state.s118 | state.s130;
        state.s107 = state.s37 & ~state.s107;
        state.s107 = state.s114 ^ state.s107;
        state.s107 = state.s107 & ~state.s61;
        state.s107 = state.s78 ^ state.s107;
        // s22 accumulates and selects among the second-group scratch values s111, s89, s132 and
        // s161, which then update s29, s33, s51 and s55.
        state.s22 = state.s107 ^ state.s22;
        state.s111 = state.s22 & ~state.s111;
        state.s111 = state.s110 ^ state.s111;
        state.s29 = state.s111 ^ state.s29;
        state.s89 = state.s89 & state.s22;
        state.s89 = state.s150 ^ state.s89;
        state.s33 = state.s89 ^ state.s33;
        state.s132 = state.s22 & ~state.s132;
        state.s132 = state.s138 ^ state.s132;
        state.s51 = state.s132 ^ state.s51;
        state.s161 = state.s22 & ~state.s161;
        state.s161 = state.s155 ^ state.s161;
        state.s55 = state.s161 ^ state.s55;
        state.s117 = state.s37 & ~state.s117;
        state.s117 = state.s142 ^ state.s117;
        state.s118 = state.s117 ^ state.s118;
        state.s117 = state.s59 & state.s118;
        state.s117 = state.s75 ^ state.s117;
        // s62 accumulates and becomes the next selector: the s0/s30/s54 masks built earlier are
        // each split by s62 and s38 and passed through s46.
        state.s62 = state.s117 ^ state.s62;
        state.s117 = state.s163 & ~state.s62;
        state.s117 = state.s66 ^ state.s117;
        state.s117 = state.s38 & ~state.s117;
        state.s66 = state.s120 & ~state.s62;
        state.s66 = state.s136 ^ state.s66;
        state.s97 = state.s97 & ~state.s62;
        state.s97 = state.s91 ^ state.s97;
        state.s97 = state.s38 & ~state.s97;
        state.s87 = state.s87 & ~state.s62;
        state.s87 = state.s120 ^ state.s87;
        state.s91 = state.s62 & ~state.s119;
        state.s91 = state.s121 ^ state.s91;
        state.s151 = state.s151 & ~state.s62;
        state.s151 = state.s30 ^ state.s151;
        state.s97 = state.s151 ^ state.s97;
        state.s97 = state.s46 | state.s97;
        state.s151 = state.s120 & ~state.s62;
        state.s151 = state.s163 ^ state.s151;
        state.s151 = state.s38 & state.s151;
        state.s141 = state.s62 | state.s141;
        state.s141 = state.s77 ^ state.s141;
        state.s151 = state.s141 ^ state.s151;
        state.s97 = state.s151 ^ state.s97;
        state.s11 = state.s97 ^ state.s11;
        state.s65 = state.s65 & ~state.s62;
        state.s65 = state.s154 ^ state.s65;
        // s31 accumulates; with s55 it forms the masks s65 = s31 | s55, s151 = s55 & s31 and s136
        // = s31 ^ s55, plus one-sided differences in s97, s141, s77 and s142.
        state.s31 = state.s65 ^ state.s31;
        state.s65 = state.s31 | state.s55;
        // Equals s31 & ~s55, the same value s77 gets below. Likewise s141 and s142 both end as s55
        // & ~s31, since s55 & ~(s55 & s31) drops only the bits where s31=1.
        state.s97 = state.s65 & ~state.s55;
        state.s151 = state.s55 & state.s31;
        state.s141 = state.s55 & ~state.s151;
        state.s77 = state.s31 & ~state.s55;
        state.s136 = state.s31 ^ state.s55;
        state.s142 = state.s55 & ~state.s31;
        state.s96 = state.s96 & ~state.s62;
        state.s96 = state.s108 ^ state.s96;
        state.s108 = state.s62 | state.s164;
        state.s108 = state.s126 ^ state.s108;
        state.s108 = state.s38 & ~state.s108;
        state.s108 = state.s87 ^ state.s108;
        state.s84 = state.s62 | state.s84;
        state.s84 = state.s135 ^ state.s84;
        state.s84 = state.s84 ^ state.s130;
        state.s135 = state.s62 & ~state.s0;
        state.s135 = state.s163 ^ state.s135;
        state.s135 = state.s38 & state.s135;
        state.s135 = state.s91 ^ state.s135;
        state.s135 = state.s46 | state.s135;
        state.s135 = state.s108 ^ state.s135;
        // s9 accumulates a chain that mixes s108 with a term ORed with s46, so s46 must still hold
        // its pre-update value here; it is rewritten only in the s43 group.
        state.s9 = state.s135 ^ state.s9;
        state.s159 = state.s159 & ~state.s62;
        state.s159 = state.s81 ^ state.s159;
        state.s159 = state.s38 & ~state.s159;
        state.s159 = state.s66 ^ state.s159;
        state.s106 = state.s62 | state.s106;
        state.s106 = state.s119 ^ state.s106;
        state.s117 = state.s106 ^ state.s117;
        state.s79 = state.s62 & ~state.s79;
        state.s79 = state.s154 ^ state.s79;
        // s27 accumulates before s79 is reused; s79 then becomes fresh scratch built from s0, s62,
        // s143 and s38.
        state.s27 = state.s79 ^ state.s27;
        state.s79 = state.s0 & ~state.s62;
        state.s79 = state.s143 ^ state.s79;
        state.s79 = state.s38 & ~state.s79;
        state.s144 = state.s144 & ~state.s62;
        state.s144 = state.s147 ^ state.s144;
        state.s41 = state.s144 ^ state.s41;
        state.s144 = state.s33 & state.s41;
        state.s147 = state.s33 & state.s41;
        state.s143 = state.s33 & ~state.s41;
        state.s154 = state.s33 & state.s41;
        state.s106 = state.s33 & ~state.s41;
        state.s106 = state.s41 ^ state.s106;
        state.s119 = state.s33 & state.s41;
        state.s66 = state.s33 & state.s41;
        state.s120 = state.s62 | state.s120;
        state.s120 = state.s92 ^ state.s120;
        state.s79 = state.s120 ^ state.s79;
        state.s79 = state.s79 & ~state.s46;
        state.s79 = state.s159 ^ state.s79;
        // s61 accumulates only now, after every s61-gated read above; updating it earlier would
        // change the s68, s74, s107 and s125 results.
        state.s61 = state.s79 ^ state.s61;
        // s79 becomes s61 ^ s31 here and is masked by s23 only after s23 has been updated further
        // down.
        state.s79 = state.s61 ^ state.s31;
        state.s121 = state.s62 | state.s121;
        state.s121 = state.s164 ^ state.s121;
        state.s121 = state.s38 & ~state.s121;
        state.s121 = state.s96 ^ state.s121;
        state.s121 = state.s46 | state.s121;
        state.s121 = state.s117 ^ state.s121;
        // s121 is XORed with s59, but the result stays in s121 and s59 is left unchanged. s121
        // then acts as a selector throughout the s43 group.
        state.s121 = state.s121 ^ state.s59;
        state.s118 = state.s118 | state.s59;
        state.s118 = state.s75 ^ state.s118;
        // s52 accumulates. The next run combines it with s28, s36, s44 and s6 and masks with s60,
        // producing the updates to s3, s5, s23 and s17.
        state.s52 = state.s118 ^ state.s52;
        state.s118 = state.s28 | state.s52;
        state.s118 = state.s36 & ~state.s118;
        state.s118 = state.s52 ^ state.s118;
        state.s75 = state.s52 & ~state.s28;
        // Equals s52 & s28: s75 is s52 & ~s28, and removing those bits from s52 leaves only the
        // bits where s28=1.
        state.s117 = state.s52 & ~state.s75;
        state.s96 = state.s44 | state.s117;
        state.s164 = state.s36 & state.s75;
        // With the AND above this is s75 & ~s36: a bit with s36=1 cancels, and a bit with s36=0
        // keeps s75.
        state.s164 = state.s75 ^ state.s164;
        state.s152 = state.s75 ^ state.s152;
        state.s152 = state.s152 & ~state.s44;
        state.s152 = state.s123 ^ state.s152;
        state.s152 = state.s6 & state.s152;
        state.s159 = state.s36 & state.s75;
        state.s129 = state.s75 ^ state.s129;
        state.s152 = state.s129 ^ state.s152;
        state.s152 = state.s152 & ~state.s60;
        state.s129 = state.s36 & ~state.s52;
        state.s102 = state.s52 ^ state.s102;
        state.s102 = state.s102 & ~state.s44;
        state.s102 = state.s52 ^ state.s102;
        state.s102 = state.s6 & state.s102;
        state.s102 = state.s118 ^ state.s102;
        state.s102 = state.s60 | state.s102;
        state.s118 = state.s52 & ~state.s44;
        state.s118 = state.s164 ^ state.s118;
        state.s118 = state.s6 & state.s118;
        state.s118 = state.s112 ^ state.s118;
        state.s118 = state.s60 | state.s118;
        state.s112 = state.s28 & ~state.s52;
        state.s120 = state.s36 & ~state.s112;
        state.s120 = state.s52 ^ state.s120;
        state.s120 = state.s44 | state.s120;
        state.s120 = state.s159 ^ state.s120;
        state.s120 = state.s6 & state.s120;
        state.s159 = state.s36 & ~state.s112;
        state.s159 = state.s159 & ~state.s44;
        state.s92 = state.s112 & ~state.s44;
        state.s112 = state.s36 & state.s112;
        state.s112 = state.s28 ^ state.s112;
        state.s112 = state.s112 & state.s44;
        state.s112 = state.s6 & ~state.s112;
        state.s81 = state.s28 & state.s52;
        state.s135 = state.s36 & state.s81;
        state.s135 = state.s52 ^ state.s135;
        state.s135 = state.s135 & ~state.s44;
        state.s135 = state.s164 ^ state.s135;
        state.s135 = state.s6 & ~state.s135;
        state.s81 = state.s81 ^ state.s36;
        state.s81 = state.s81 & state.s44;
        state.s81 = state.s123 ^ state.s81;
        state.s81 = state.s6 & state.s81;
        state.s123 = state.s28 ^ state.s52;
        state.s164 = state.s36 & ~state.s123;
        state.s164 = state.s117 ^ state.s164;
        state.s96 = state.s164 ^ state.s96;
        state.s81 = state.s96 ^ state.s81;
        state.s96 = state.s123 ^ state.s36;
        state.s164 = state.s96 ^ state.s44;
        state.s112 = state.s164 ^ state.s112;
        state.s102 = state.s112 ^ state.s102;
        // s3 accumulates; s106 then loses the bits where s3=1, and s102 becomes s3 & s33.
        state.s3 = state.s102 ^ state.s3;
        state.s106 = state.s106 & ~state.s3;
        state.s102 = state.s3 & state.s33;
        state.s129 = state.s123 ^ state.s129;
        state.s159 = state.s129 ^ state.s159;
        state.s135 = state.s159 ^ state.s135;
        state.s118 = state.s135 ^ state.s118;
        // s5 accumulates. The masks s135 = s5 | s51 and s112 = s51 & s5, and the one-sided s129 =
        // s5 & ~s51 and s164 = s51 & ~s5, are kept for the s43 group; s159 equals s129 as well.
        state.s5 = state.s118 ^ state.s5;
        state.s118 = state.s5 ^ state.s51;
        state.s135 = state.s5 | state.s51;
        state.s159 = state.s135 & ~state.s51;
        state.s129 = state.s5 & ~state.s51;
        state.s112 = state.s51 & state.s5;
        state.s164 = state.s51 & ~state.s112;
        state.s117 = state.s36 & state.s123;
        state.s117 = state.s75 ^ state.s117;
        state.s92 = state.s117 ^ state.s92;
        state.s117 = state.s6 & state.s92;
        state.s117 = state.s92 ^ state.s117;
        state.s117 = state.s60 | state.s117;
        state.s117 = state.s81 ^ state.s117;
        // s23 accumulates and at once clears bits of s79 (the s61 ^ s31 value), so this AND-NOT
        // must come after both s61 and s23 are final.
        state.s23 = state.s117 ^ state.s23;
        state.s79 = state.s79 & ~state.s23;
        state.s117 = state.s36 & ~state.s123;
        state.s117 = state.s123 ^ state.s117;
        state.s117 = state.s44 | state.s117;
        state.s117 = state.s96 ^ state.s117;
        state.s120 = state.s117 ^ state.s120;
        state.s152 = state.s120 ^ state.s152;
        // s17 accumulates the last result of the s52 run; its read in the first group saw the
        // value from before this update.
        state.s17 = state.s152 ^ state.s17;
        state.s127 = state.s37 & ~state.s127;
        state.s127 = state.s82 ^ state.s127;
        state.s125 = state.s127 ^ state.s125;
        // s4 accumulates; with s26, s42, s58 and s12 it feeds the largest run, whose outputs
        // update s63, s53, s35 and s49.
        state.s4 = state.s125 ^ state.s4;
        state.s149 = state.s4 | state.s149;
        state.s149 = state.s153 ^ state.s149;
        state.s149 = state.s12 & ~state.s149;
        state.s153 = state.s26 & state.s4;
        // Equals s4 & ~s26: s153 is s26 & s4, and removing it from s4 leaves the bits where s26=0.
        state.s125 = state.s4 & ~state.s153;
        state.s127 = state.s42 | state.s125;
        state.s127 = state.s153 ^ state.s127;
        state.s82 = state.s58 | state.s127;
        state.s152 = state.s58 | state.s125;
        state.s73 = state.s125 ^ state.s73;
        state.s125 = state.s125 ^ state.s42;
        state.s120 = state.s42 | state.s153;
        state.s120 = state.s4 ^ state.s120;
        state.s99 = state.s153 ^ state.s99;
        state.s99 = state.s58 | state.s99;
        state.s99 = state.s120 ^ state.s99;
        state.s120 = state.s42 | state.s153;
        state.s120 = state.s153 ^ state.s120;
        state.s120 = state.s58 | state.s120;
        state.s117 = state.s42 | state.s153;
        state.s96 = state.s101 & state.s4;
        state.s96 = state.s158 ^ state.s96;
        state.s96 = state.s12 & ~state.s96;
        state.s123 = state.s4 & ~state.s42;
        state.s81 = state.s58 | state.s123;
        state.s81 = state.s125 ^ state.s81;
        state.s101 = state.s101 & ~state.s4;
        state.s101 = state.s137 ^ state.s101;
        state.s149 = state.s101 ^ state.s149;
        state.s158 = state.s4 | state.s158;
        state.s158 = state.s116 ^ state.s158;
        state.s116 = state.s26 & ~state.s4;
        state.s103 = state.s4 | state.s103;
        state.s103 = state.s146 ^ state.s103;
        state.s96 = state.s103 ^ state.s96;
        state.s134 = state.s134 & state.s4;
        state.s134 = state.s137 ^ state.s134;
        state.s137 = state.s26 ^ state.s4;
        state.s117 = state.s137 ^ state.s117;
        state.s117 = state.s117 & ~state.s58;
        state.s103 = state.s137 & ~state.s42;
        state.s101 = state.s42 | state.s137;
        state.s101 = state.s116 ^ state.s101;
        state.s72 = state.s101 ^ state.s72;
        state.s101 = state.s137 & ~state.s42;
        state.s101 = state.s26 ^ state.s101;
        state.s98 = state.s98 & ~state.s4;
        state.s98 = state.s146 ^ state.s98;
        state.s98 = state.s12 & state.s98;
        state.s98 = state.s158 ^ state.s98;
        state.s158 = state.s58 & ~state.s98;
        state.s158 = state.s149 ^ state.s158;
        // s63 accumulates here; every first-group use of s63 as a selector saw its earlier value.
        state.s63 = state.s158 ^ state.s63;
        state.s98 = state.s98 & ~state.s58;
        state.s98 = state.s149 ^ state.s98;
        state.s53 = state.s98 ^ state.s53;
        // s98 and s149 both become s53 | s29. s158 reduces to s53 & ~s29 after the XOR that
        // follows: where s29=1 it cancels, and where s29=0 it leaves s53.
        state.s98 = state.s53 | state.s29;
        state.s149 = state.s53 | state.s29;
        state.s158 = state.s53 | state.s29;
        state.s158 = state.s29 ^ state.s158;
        state.s146 = state.s29 ^ state.s53;
        state.s100 = state.s100 & ~state.s4;
        state.s100 = state.s162 ^ state.s100;
        state.s100 = state.s12 & state.s100;
        state.s100 = state.s134 ^ state.s100;
        state.s134 = state.s58 | state.s100;
        state.s134 = state.s96 ^ state.s134;
        // s35 accumulates; with s3 and s11 it forms the masks s134, s116, s125, s91 and s163, plus
        // the s11-filtered copies s75, s108, s87, s126 and s161.
        state.s35 = state.s134 ^ state.s35;
        state.s134 = state.s3 & ~state.s35;
        // Equals s3 & s35, the same value s116 gets next; s92 below equals s3 | s35, the same as
        // s163.
        state.s162 = state.s3 & ~state.s134;
        state.s116 = state.s35 & state.s3;
        state.s125 = state.s35 & ~state.s3;
        state.s92 = state.s3 | state.s125;
        state.s75 = state.s125 & state.s11;
        state.s108 = state.s125 & state.s11;
        state.s91 = state.s35 ^ state.s3;
        state.s163 = state.s35 | state.s3;
        state.s87 = state.s11 & ~state.s163;
        state.s126 = state.s11 & ~state.s163;
        state.s161 = state.s163 & state.s11;
        state.s100 = state.s100 & state.s58;
        state.s100 = state.s96 ^ state.s100;
        // s49 accumulates. The rest of this run reuses s100, s96, s155, s137, s123 and s127 as
        // scratch built from s4, s26 and s42.
        state.s49 = state.s100 ^ state.s49;
        state.s100 = state.s4 & ~state.s42;
        state.s100 = state.s137 ^ state.s100;
        state.s120 = state.s100 ^ state.s120;
        state.s100 = state.s4 & ~state.s26;
        state.s96 = state.s100 & ~state.s42;
        state.s96 = state.s153 ^ state.s96;
        state.s155 = state.s100 & ~state.s42;
        state.s155 = state.s100 ^ state.s155;
        state.s117 = state.s155 ^ state.s117;
        state.s100 = state.s100 & ~state.s42;
        state.s100 = state.s137 ^ state.s100;
        state.s82 = state.s100 ^ state.s82;
        state.s100 = state.s4 & ~state.s42;
        state.s100 = state.s153 ^ state.s100;
        state.s100 = state.s100 & ~state.s58;
        state.s153 = state.s4 | state.s26;
        state.s100 = state.s153 ^ state.s100;
        state.s137 = state.s153 & ~state.s42;
        state.s137 = state.s153 ^ state.s137;
        state.s137 = state.s58 & state.s137;
        state.s137 = state.s123 ^ state.s137;
        state.s123 = state.s42 | state.s153;
        state.s123 = state.s153 ^ state.s123;
        state.s155 = state.s58 | state.s123;
        state.s155 = state.s127 ^ state.s155;
        state.s152 = state.s123 ^ state.s152;
        state.s127 = state.s123 & state.s58;
        state.s132 = state.s153 & ~state.s4;
        state.s85 = state.s132 ^ state.s85;
        state.s127 = state.s132 ^ state.s127;
        state.s132 = state.s58 | state.s132;
        state.s132 = state.s123 ^ state.s132;
        state.s103 = state.s153 ^ state.s103;
        state.s103 = state.s58 | state.s103;
        state.s103 = state.s73 ^ state.s103;
        state.s93 = state.s37 & ~state.s93;
        state.s93 = state.s88 ^ state.s93;
        state.s74 = state.s93 ^ state.s74;
        // s2 accumulates. With s24, s40, s32 and s10 it feeds a run that folds the long-held s122,
        // s67, s95 and s13 into s78, s107, s110, s114, s131, s153 and s69.
        state.s2 = state.s74 ^ state.s2;
        state.s74 = state.s26 & ~state.s2;
        state.s74 = state.s2 ^ state.s74;
        state.s93 = state.s2 & ~state.s40;
        state.s88 = state.s2 ^ state.s40;
        state.s73 = state.s2 & ~state.s24;
        state.s153 = state.s73 & ~state.s40;
        state.s122 = state.s73 ^ state.s122;
        state.s122 = state.s32 & ~state.s122;
        state.s73 = state.s2 & ~state.s10;
        state.s123 = state.s40 | state.s2;
        state.s138 = state.s24 & state.s2;
        state.s89 = state.s138 & ~state.s40;
        state.s153 = state.s138 ^ state.s153;
        state.s153 = state.s32 | state.s153;
        state.s123 = state.s138 ^ state.s123;
        state.s123 = state.s123 ^ state.s32;
        state.s150 = state.s2 & ~state.s138;
        state.s111 = state.s40 | state.s150;
        state.s110 = state.s111 & ~state.s32;
        state.s111 = state.s111 | state.s32;
        state.s93 = state.s150 ^ state.s93;
        state.s107 = state.s138 & ~state.s32;
        state.s78 = state.s2 & ~state.s32;
        state.s114 = state.s24 & ~state.s2;
        state.s115 = state.s114 & ~state.s40;
        state.s131 = state.s114 & ~state.s40;
        state.s131 = state.s2 ^ state.s131;
        state.s131 = state.s32 & state.s131;
        state.s131 = state.s150 ^ state.s131;
        state.s95 = state.s114 ^ state.s95;
        state.s95 = state.s95 & ~state.s32;
        state.s114 = state.s24 | state.s2;
        state.s115 = state.s114 ^ state.s115;
        state.s78 = state.s115 ^ state.s78;
        state.s115 = state.s40 | state.s114;
        state.s115 = state.s138 ^ state.s115;
        state.s115 = state.s115 | state.s32;
        state.s115 = state.s114 ^ state.s115;
        state.s114 = state.s40 | state.s114;
        state.s122 = state.s114 ^ state.s122;
        state.s107 = state.s114 ^ state.s107;
        state.s114 = state.s114 | state.s32;
        state.s138 = state.s2 & ~state.s40;
        state.s69 = state.s138 & ~state.s32;
        state.s69 = state.s88 ^ state.s69;
        state.s88 = state.s24 ^ state.s2;
        state.s70 = state.s40 | state.s88;
        state.s70 = state.s70 | state.s32;
        state.s145 = state.s40 | state.s88;
        state.s145 = state.s2 ^ state.s145;
        state.s70 = state.s145 ^ state.s70;
        state.s13 = state.s88 ^ state.s13;
        state.s114 = state.s13 ^ state.s114;
        state.s13 = state.s88 & ~state.s40;
        state.s13 = state.s32 & state.s13;
        state.s13 = state.s138 ^ state.s13;
        state.s67 = state.s88 ^ state.s67;
        state.s95 = state.s67 ^ state.s95;
        state.s89 = state.s88 ^ state.s89;
        state.s153 = state.s89 ^ state.s153;
        state.s88 = state.s88 ^ state.s40;
        state.s110 = state.s88 ^ state.s110;
        // s113 is masked by the complement of s37, the reverse of the s37 & field pattern used for
        // the other gated pairs.
        state.s113 = state.s113 & ~state.s37;
        state.s113 = state.s133 ^ state.s113;
        // s130 is overwritten only now; every read of it as a selector above used its earlier
        // value.
        state.s130 = state.s113 & ~state.s130;
        state.s130 = state.s140 ^ state.s130;
        state.s140 = state.s59 & state.s130;
        state.s140 = state.s18 ^ state.s140;
        // s34 accumulates. With s26, s2 and s10, gated by s86 and combined with s105, it builds
        // the values for s47, s21 and s39.
        state.s34 = state.s140 ^ state.s34;
        state.s103 = state.s34 | state.s103;
        state.s103 = state.s85 ^ state.s103;
        state.s132 = state.s132 & ~state.s34;
        state.s132 = state.s127 ^ state.s132;
        state.s132 = state.s50 & ~state.s132;
        state.s127 = state.s26 & state.s34;
        state.s85 = state.s127 & ~state.s10;
        state.s140 = state.s34 | state.s2;
        state.s113 = state.s140 | state.s10;
        // s133 ends as s34 & ~s2, because s140 is s34 | s2. s88, s89 and s133 then all start from
        // the same s26 & ~s133 before s133 is replaced.
        state.s133 = state.s140 & ~state.s2;
        state.s88 = state.s26 & ~state.s133;
        state.s89 = state.s26 & ~state.s133;
        state.s133 = state.s26 & ~state.s133;
        state.s133 = state.s2 ^ state.s133;
        state.s133 = state.s133 & ~state.s10;
        state.s67 = state.s26 & ~state.s140;
        state.s67 = state.s10 | state.s67;
        state.s138 = state.s2 & state.s34;
        state.s89 = state.s138 ^ state.s89;
        state.s145 = state.s89 & ~state.s10;
        state.s157 = state.s2 & ~state.s138;
        state.s71 = state.s26 & state.s138;
        state.s71 = state.s138 ^ state.s71;
        state.s113 = state.s71 ^ state.s113;
        state.s152 = state.s152 & ~state.s34;
        state.s152 = state.s81 ^ state.s152;
        state.s152 = state.s50 & ~state.s152;
        state.s152 = state.s103 ^ state.s152;
        // s47 accumulates and is paired straight away with s65, which still holds the s31 | s55
        // mask, for the s39 run below.
        state.s47 = state.s152 ^ state.s47;
        state.s152 = state.s47 & state.s65;
        state.s101 = state.s101 & ~state.s34;
        state.s101 = state.s137 ^ state.s101;
        state.s101 = state.s50 & ~state.s101;
        state.s137 = state.s34 & ~state.s2;
        state.s103 = state.s26 & state.s137;
        state.s103 = state.s138 ^ state.s103;
        state.s85 = state.s103 ^ state.s85;
        state.s85 = state.s86 & state.s85;
        state.s85 = state.s113 ^ state.s85;
        state.s85 = state.s85 & ~state.s105;
        state.s103 = state.s86 & state.s103;
        state.s113 = state.s26 & state.s137;
        state.s113 = state.s140 ^ state.s113;
        state.s113 = state.s113 | state.s10;
        state.s113 = state.s74 ^ state.s113;
        state.s113 = state.s86 & ~state.s113;
        state.s96 = state.s34 | state.s96;
        state.s96 = state.s120 ^ state.s96;
        state.s101 = state.s96 ^ state.s101;
        state.s21 = state.s101 ^ state.s21;
        // s21 has just accumulated; s101 and s96 both become s29 & ~(s5 ^ s21).
        state.s101 = state.s5 ^ state.s21;
        state.s96 = state.s29 & ~state.s101;
        state.s101 = state.s29 & ~state.s101;
        state.s120 = state.s21 & ~state.s5;
        state.s120 = state.s5 ^ state.s120;
        state.s74 = state.s26 & ~state.s34;
        state.s74 = state.s138 ^ state.s74;
        state.s145 = state.s74 ^ state.s145;
        state.s145 = state.s86 & ~state.s145;
        state.s74 = state.s26 & ~state.s34;
        state.s74 = state.s2 ^ state.s74;
        state.s74 = state.s74 & ~state.s10;
        state.s74 = state.s89 ^ state.s74;
        state.s74 = state.s86 & state.s74;
        state.s89 = state.s2 & ~state.s34;
        state.s138 = state.s26 & state.s89;
        state.s138 = state.s34 ^ state.s138;
        state.s138 = state.s138 | state.s10;
        state.s140 = state.s89 ^ state.s26;
        state.s81 = state.s10 & state.s140;
        state.s81 = state.s127 ^ state.s81;
        state.s81 = state.s86 & state.s81;
        state.s127 = state.s140 & ~state.s10;
        state.s73 = state.s140 ^ state.s73;
        state.s74 = state.s73 ^ state.s74;
        state.s74 = state.s74 & ~state.s105;
        state.s89 = state.s26 & state.s89;
        state.s138 = state.s89 ^ state.s138;
        state.s138 = state.s86 & state.s138;
        state.s89 = state.s34 ^ state.s2;
        state.s73 = state.s26 & ~state.s89;
        state.s73 = state.s137 ^ state.s73;
        state.s73 = state.s10 & state.s73;
        state.s73 = state.s71 ^ state.s73;
        state.s73 = state.s86 & ~state.s73;
        state.s127 = state.s89 ^ state.s127;
        state.s81 = state.s127 ^ state.s81;
        state.s81 = state.s81 | state.s105;
        state.s127 = state.s89 ^ state.s10;
        state.s145 = state.s127 ^ state.s145;
        state.s74 = state.s145 ^ state.s74;
        // s39 accumulates. The run that follows combines it with s31, s47, s61, s63, s65 and s97;
        // the first-group reads of s39 used the old value.
        state.s39 = state.s74 ^ state.s39;
        state.s74 = state.s39 | state.s31;
        state.s74 = state.s74 & ~state.s47;
        state.s145 = state.s31 & ~state.s39;
        state.s152 = state.s145 ^ state.s152;
        state.s152 = state.s63 & ~state.s152;
        state.s145 = state.s39 | state.s31;
        state.s145 = state.s65 ^ state.s145;
        state.s127 = state.s145 & state.s47;
        state.s145 = state.s145 & state.s47;
        state.s71 = state.s39 | state.s31;
        state.s71 = state.s151 ^ state.s71;
        state.s137 = state.s47 & ~state.s71;
        state.s136 = state.s39 | state.s136;
        state.s136 = state.s31 ^ state.s136;
        state.s128 = state.s61 & ~state.s39;
        // Equals s61 & s39: where s39=0 the AND-NOT term equals s61 and cancels, and where s39=1
        // it is 0 and s61 passes.
        state.s128 = state.s61 ^ state.s128;
        state.s160 = state.s128 & ~state.s31;
        state.s94 = state.s128 & ~state.s23;
        state.s68 = state.s65 & ~state.s39;
        state.s68 = state.s97 ^ state.s68;
        state.s145 = state.s68 ^ state.s145;
        state.s145 = state.s63 & ~state.s145;
        state.s68 = state.s39 | state.s61;
        // Equals s39 & ~s61; s76 and s68 then receive the same AND with s31.
        state.s68 = state.s61 ^ state.s68;
        state.s76 = state.s68 & state.s31;
        state.s68 = state.s68 & state.s31;
        state.s64 = state.s39 | state.s141;
        state.s80 = state.s47 | state.s64;
        state.s80 = state.s71 ^ state.s80;
        state.s152 = state.s80 ^ state.s152;
        state.s127 = state.s64 ^ state.s127;
        state.s127 = state.s63 & ~state.s127;
        state.s141 = state.s39 | state.s141;
        state.s141 = state.s65 ^ state.s141;
        state.s137 = state.s141 ^ state.s137;
        state.s64 = state.s31 & ~state.s39;
        state.s64 = state.s142 ^ state.s64;
        state.s64 = state.s64 & ~state.s47;
        state.s64 = state.s141 ^ state.s64;
        state.s64 = state.s63 & state.s64;
        state.s80 = state.s77 & ~state.s39;
        state.s80 = state.s55 ^ state.s80;
        state.s74 = state.s80 ^ state.s74;
        state.s145 = state.s74 ^ state.s145;
        state.s74 = state.s77 & ~state.s39;
        state.s71 = state.s39 | state.s61;
        state.s71 = state.s31 & ~state.s71;
        state.s71 = state.s23 | state.s71;
        state.s124 = state.s39 | state.s65;
        state.s56 = state.s39 | state.s97;
        state.s56 = state.s151 ^ state.s56;
        state.s56 = state.s47 & ~state.s56;
        state.s56 = state.s124 ^ state.s56;
        state.s64 = state.s56 ^ state.s64;
        state.s65 = state.s65 ^ state.s39;
        state.s65 = state.s65 & state.s47;
        state.s56 = state.s39 | state.s97;
        state.s56 = state.s97 ^ state.s56;
        state.s65 = state.s56 ^ state.s65;
        state.s65 = state.s63 & state.s65;
        state.s124 = state.s56 & ~state.s47;
        state.s124 = state.s141 ^ state.s124;
        state.s127 = state.s124 ^ state.s127;
        state.s77 = state.s77 & ~state.s39;
        state.s77 = state.s151 ^ state.s77;
        state.s151 = state.s47 & ~state.s77;
        state.s151 = state.s136 ^ state.s151;
        state.s136 = state.s39 | state.s55;
        state.s136 = state.s47 & ~state.s136;
        state.s136 = state.s80 ^ state.s136;
        state.s65 = state.s136 ^ state.s65;
        state.s136 = state.s39 | state.s61;
        state.s80 = state.s47 & ~state.s39;
        state.s80 = state.s74 ^ state.s80;
        state.s80 = state.s63 & ~state.s80;
        state.s80 = state.s151 ^ state.s80;
        state.s151 = state.s61 ^ state.s39;
        state.s160 = state.s151 ^ state.s160;
        state.s160 = state.s23 | state.s160;
        state.s97 = state.s97 ^ state.s39;
        state.s97 = state.s97 & state.s47;
        state.s97 = state.s56 ^ state.s97;
        state.s97 = state.s63 & ~state.s97;
        state.s97 = state.s137 ^ state.s97;
        state.s137 = state.s142 ^ state.s39;
        state.s137 = state.s47 & ~state.s137;
        state.s137 = state.s77 ^ state.s137;
        state.s137 = state.s63 & state.s137;
        state.s142 = state.s142 & ~state.s39;
        state.s142 = state.s31 ^ state.s142;
        state.s142 = state.s47 & ~state.s142;
        state.s137 = state.s142 ^ state.s137;
        state.s142 = state.s61 & ~state.s39;
        state.s142 = state.s31 | state.s142;
        state.s142 = state.s151 ^ state.s142;
        state.s142 = state.s23 | state.s142;
        // The s2/s34 scratch words s88, s89, s67, s113, s140, s138 and s81 are combined only after
        // the s39 run, which works because none of them were written in between.
        state.s88 = state.s89 ^ state.s88;
        state.s67 = state.s88 ^ state.s67;
        state.s113 = state.s67 ^ state.s113;
        state.s67 = state.s10 & state.s89;
        state.s67 = state.s140 ^ state.s67;
        state.s138 = state.s67 ^ state.s138;
        state.s81 = state.s138 ^ state.s81;
        // s43 accumulates. With the s5 masks (s112, s129, s135, s159, s164) and s51, gated by
        // s121, s35 and s27, it builds the values for s46, s6 and s20.
        state.s43 = state.s81 ^ state.s43;
        state.s81 = state.s135 & ~state.s43;
        state.s138 = state.s135 & ~state.s43;
        state.s138 = state.s159 ^ state.s138;
        state.s67 = state.s121 & state.s138;
        state.s140 = state.s112 & ~state.s43;
        state.s140 = state.s121 & state.s140;
        state.s88 = state.s129 & ~state.s43;
        state.s88 = state.s164 ^ state.s88;
        state.s88 = state.s35 & ~state.s88;
        state.s77 = state.s43 | state.s5;
        state.s77 = state.s51 ^ state.s77;
        state.s77 = state.s121 & state.s77;
        state.s56 = state.s5 & ~state.s43;
        state.s56 = state.s51 ^ state.s56;
        state.s74 = state.s5 & ~state.s43;
        state.s74 = state.s135 ^ state.s74;
        state.s74 = state.s121 & state.s74;
        state.s124 = state.s5 & ~state.s43;
        state.s124 = state.s159 ^ state.s124;
        state.s74 = state.s124 ^ state.s74;
        state.s74 = state.s35 & ~state.s74;
        state.s124 = state.s43 | state.s112;
        state.s141 = state.s121 & ~state.s124;
        state.s104 = state.s129 ^ state.s43;
        state.s140 = state.s104 ^ state.s140;
        state.s104 = state.s135 & ~state.s43;
        state.s104 = state.s5 ^ state.s104;
        state.s104 = state.s104 | state.s121;
        state.s104 = state.s56 ^ state.s104;
        state.s139 = state.s118 ^ state.s43;
        state.s139 = state.s121 & state.s139;
        state.s139 = state.s81 ^ state.s139;
        state.s139 = state.s35 & ~state.s139;
        state.s139 = state.s104 ^ state.s139;
        state.s104 = state.s43 | state.s118;
        state.s104 = state.s121 & state.s104;
        state.s104 = state.s138 ^ state.s104;
        state.s88 = state.s104 ^ state.s88;
        state.s104 = state.s5 & ~state.s43;
        state.s104 = state.s118 ^ state.s104;
        state.s104 = state.s121 & ~state.s104;
        state.s129 = state.s129 & ~state.s43;
        state.s129 = state.s135 ^ state.s129;
        state.s135 = state.s43 | state.s5;
        state.s135 = state.s112 ^ state.s135;
        state.s135 = state.s135 | state.s121;
        state.s135 = state.s124 ^ state.s135;
        state.s135 = state.s35 & state.s135;
        state.s135 = state.s140 ^ state.s135;
        state.s135 = state.s27 & ~state.s135;
        state.s159 = state.s43 | state.s159;
        state.s159 = state.s112 ^ state.s159;
        state.s67 = state.s159 ^ state.s67;
        state.s159 = state.s164 ^ state.s43;
        state.s140 = state.s121 & state.s159;
        state.s140 = state.s56 ^ state.s140;
        state.s56 = state.s159 ^ state.s121;
        state.s74 = state.s56 ^ state.s74;
        state.s135 = state.s74 ^ state.s135;
        // s135 is XORed with s86, but the result stays in s135 and s86 is left unchanged; s135 is
        // not read again in this method.
        state.s135 = state.s135 ^ state.s86;
        state.s159 = state.s121 & ~state.s159;
        state.s159 = state.s129 ^ state.s159;
        state.s159 = state.s35 & state.s159;
        state.s159 = state.s164 ^ state.s159;
        state.s159 = state.s27 & ~state.s159;
        state.s164 = state.s5 & ~state.s43;
        state.s164 = state.s5 ^ state.s164;
        state.s104 = state.s164 ^ state.s104;
        state.s104 = state.s35 & ~state.s104;
        state.s104 = state.s67 ^ state.s104;
        state.s159 = state.s104 ^ state.s159;
        state.s46 = state.s159 ^ state.s46;
        state.s159 = state.s43 | state.s51;
        state.s159 = state.s112 ^ state.s159;
        state.s77 = state.s159 ^ state.s77;
        state.s77 = state.s35 & ~state.s77;
        state.s77 = state.s140 ^ state.s77;
        state.s77 = state.s77 & state.s27;
        state.s77 = state.s139 ^ state.s77;
        // s6 accumulates only near the end; all of its uses as a selector in the second and s52
        // groups read the earlier value.
        state.s6 = state.s77 ^ state.s6;
        state.s77 = state.s43 | state.s5;
        state.s141 = state.s77 ^ state.s141;
        state.s118 = state.s118 & ~state.s43;
        state.s118 = state.s35 & state.s118;
        state.s118 = state.s141 ^ state.s118;
        state.s118 = state.s27 & state.s118;
        state.s118 = state.s88 ^ state.s118;
        // s20 receives the last result of the s43 run.
        state.s20 = state.s118 ^ state.s20;
        state.s89 = state.s26 & state.s89;
        state.s89 = state.s157 ^ state.s89;
        state.s103 = state.s89 ^ state.s103;
        state.s103 = state.s105 | state.s103;
        state.s103 = state.s113 ^ state.s103;
        // s45 accumulates from s103, which the s34 run ORed with s105; s105 is only read in this
        // method, never written.
        state.s45 = state.s103 ^ state.s45;
        // The closing statements write s103, s113, s89 and s157 from s45, s29 and s53, and nothing
        // here reads them afterwards, so these values remain in the state when transform returns.
        // s89 reduces to s53 & ~s45, and s157 is s45 & ~s53.
        state.s103 = state.s45 | state.s29;
        state.s113 = state.s53 | state.s103;
        state.s113 = state.s29 ^ state.s113;
        state.s89 = state.s53 | state.s45;
        state.s89 = state.s45 ^ state.s89;
        state.s157 = state.s45 & ~state.s53;
    }
}
