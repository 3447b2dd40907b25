/*
 * Runs a fixed boolean circuit over the integer fields of a shared CipherState and rewrites them
 * in place on each call. The constructor binds one state object. transform then reads the current
 * field values, passes them through a long chain of AND, OR, XOR and AND-NOT steps, and leaves the
 * results in those same fields for the next call or any other holder of the state. Every operator
 * works bit by bit, so each bit position of the fields evaluates the same circuit independently of
 * the others. Most fields serve both as lasting results and as scratch slots, so the statement
 * order is itself part of the computation.
 */
package unnamed;

/**
 * Keeps nothing but the reference to its CipherState. Two instances built on the same state object
 * therefore change the same fields, and every call sees whatever the previous call or any other
 * code left there.
 */
final class StateUpdater implements BlockTransform
{
	/**
	 * Final, so every transform call of one instance works on the same state object for that
	 * instance's whole life.
	 */
	private final CipherState state;
	/**
	 * Stores the reference as given, with no null check. A null state only shows up later, as a
	 * NullPointerException on the first field read inside transform.
	 */
	StateUpdater(CipherState state)
	{
		this.state = state;
	}

	/**
	 * Straight-line code with no branches or loops, so the result in each bit position depends
	 * only on the field values at entry. A field that is both read and written gives its entry
	 * value until its first assignment here and its new value after that. Moving any statement
	 * past another that touches the same field therefore changes the output.
	 */
	@Override
	public final void transform(final byte[] b,final byte[] out) {
		// Worked bit: the first three steps give fAF = fBK ^ (fCI & ~(fAD ^ fAF)). Where fCI has a
		// 0 bit, fAF simply takes fBK's bit. Where fCI is 1 and fAD equals the entering fAF (say
		// both 1), the XOR is 0, its complement is 1, and fAF becomes fBK ^ 1.
		state.fAF=(state.fAD^state.fAF);
		state.fAF=(state.fCI&(~state.fAF));
		state.fAF=(state.fBK^state.fAF);
		// fF absorbs the new fAF here. Every later step that reads fF sees this updated value, not
		// the one the call started with.
		state.fF=(state.fAF^state.fF);
		state.fAF=(state.fP|state.fF);
		// fBK now holds fAL | fF. It is read twice, for fBX and for fCW, before it is rebuilt from
		// fN and fF a few steps down, so those two readers must stay above that reassignment.
		state.fBK=(state.fAL|state.fF);
		state.fAD=(state.fF&state.fAL);
		state.fS=(state.fN&state.fAD);
		state.fBZ=(state.fAL^state.fF);
		state.fBX=(state.fN&(~state.fBZ));
		state.fBX=(state.fBK^state.fBX);
		// Worked identity: (fN & fBZ) ^ fBZ equals fBZ & ~fN. With 4-bit lanes fBZ = 1100 and fN =
		// 1010, the AND is 1000 and the XOR gives 0100, which matches 1100 & 0101.
		state.fW=(state.fN&state.fBZ);
		state.fW=(state.fBZ^state.fW);
		state.fCE=(state.fN&(~state.fBZ));
		state.fAR=(state.fBZ^state.fN);
		state.fAG=(state.fN&(~state.fF));
		state.fCW=(state.fN&state.fF);
		state.fCW=(state.fBK^state.fCW);
		state.fBK=(state.fN&state.fF);
		state.fBK=(state.fAD^state.fBK);
		// fAD is reused here. Its earlier value, fF & fAL, has already fed fS and the rebuilt fBK,
		// so it can now be replaced by fF & fP.
		state.fAD=(state.fF&state.fP);
		state.fCX=(state.fAL&(~state.fF));
		state.fCY=(state.fN&(~state.fCX));
		state.fCZ=(state.fCX|state.fF);
		state.fCA=(state.fN&state.fCZ);
		state.fCA=(state.fCX^state.fCA);
		state.fBR=(state.fCZ^state.fBR);
		state.fCZ=(state.fN&state.fCZ);
		state.fCZ=(state.fBZ^state.fCZ);
		state.fCX=(state.fN&(~state.fCX));
		state.fBZ=(state.fN&state.fF);
		state.fBZ=(state.fAL^state.fBZ);
		state.fCB=(state.fN&(~state.fF));
		// fCC = fF & ~fAL, so the next step's fF & ~fCC reduces to fF & fAL. For fF = 1, fAL = 1,
		// fCC is 0 and fCD is 1; for fF = 1, fAL = 0, fCC is 1 and fCD is 0. fCD keeps this value
		// only long enough to feed fCY and fAH before it is rebuilt from fN and fCC.
		state.fCC=(state.fF&(~state.fAL));
		state.fCD=(state.fF&(~state.fCC));
		state.fCY=(state.fCD^state.fCY);
		state.fAH=(state.fCD^state.fAH);
		state.fCD=(state.fN&(~state.fCC));
		state.fCD=(state.fCC^state.fCD);
		state.fCB=(state.fCC^state.fCB);
		state.fCE2=(state.fN&(~state.fCC));
		state.fCE2=(state.fF^state.fCE2);
		state.fCF=(state.fCC^state.fN);
		// fBP is folded with fY's entry value. fY itself is only rewritten much later in the call,
		// so this step must stay before that rewrite.
		state.fBP=(state.fY^state.fBP);
		state.fCG=(state.fBP&state.fBT);
		state.fCG=(state.fAK^state.fCG);
		state.fCG=(state.fO&(~state.fCG));
		state.fCG=(state.fCO^state.fCG);
		state.fBD=(state.fCG^state.fBD);
		// A pattern used throughout: a freshly computed term is XORed into a field that keeps its
		// value across calls (here fL), and following steps then read that field. Whether a reader
		// gets the old or the new value depends on where it sits.
		state.fL=(state.fBD^state.fL);
		state.fBQ=(state.fBP^state.fBQ);
		state.fBQ=(state.fO&(~state.fBQ));
		state.fBQ=(state.fAZ^state.fBQ);
		state.fBQ=(state.fBQ&(~state.fG));
		state.fZ=(state.fBP^state.fZ);
		state.fAZ2=(state.fZ^state.fAZ2);
		state.fBQ=(state.fAZ2^state.fBQ);
		state.fAL2=(state.fBQ^state.fAL2);
		// Clears the bits of fA where fBZ2 is set, using fBZ2's entry value. fBZ2 is rewritten
		// further down, and fA's new value is what the later fT and fAT steps read.
		state.fA=(state.fA&(~state.fBZ2));
		state.fCN=(state.fA^state.fCN);
		state.fBF=(state.fCN^state.fBF);
		state.fBF=(state.fAX&(~state.fBF));
		state.fBF=(state.fQ^state.fBF);
		// fQ2 is updated here and again much later in the call. The products that follow, each
		// gated by fQ2, use this first updated value; only the steps after the second update see
		// the second one.
		state.fQ2=(state.fBF^state.fQ2);
		state.fBF=(state.fBW^state.fQ2);
		state.fAC=(state.fQ2&(~state.fAC));
		state.fBL=(state.fQ2&state.fBL);
		state.fBL=(state.fBV^state.fBL);
		state.fBL=(state.fA2&(~state.fBL));
		state.fBV=(state.fQ2&(~state.fI));
		state.fBV=(state.fN2^state.fBV);
		state.fBV=(state.fA2&state.fBV);
		state.fN2=(state.fQ2&state.fY2);
		state.fN2=(state.fAH2^state.fN2);
		state.fBO=(state.fQ2&state.fBO);
		state.fBO=(state.fA2&state.fBO);
		state.fBO=(state.fAC^state.fBO);
		state.fBO=(state.fBU|state.fBO);
		state.fAA=(state.fQ2&state.fAA);
		state.fAA=(state.fBI^state.fAA);
		state.fB=(state.fQ2&state.fB);
		state.fB=(state.fA2&(~state.fB));
		state.fCJ=(state.fQ2&(~state.fCJ));
		state.fCJ=(state.fBW^state.fCJ);
		state.fCJ=(state.fA2&(~state.fCJ));
		state.fCJ=(state.fAA^state.fCJ);
		state.fCJ=(state.fBU|state.fCJ);
		state.fAA2=(state.fQ2&(~state.fAA2));
		state.fAA2=(state.fBH^state.fAA2);
		state.fBL=(state.fAA2^state.fBL);
		state.fCJ=(state.fBL^state.fCJ);
		// After fH is updated, the next steps form the basic combinations of fH and fL: fCJ = fH &
		// ~fL, fBL = fL | fH, fBH = fH & fL and fAA = fL & ~fH. fAA2 = fBL & ~fL reduces to fH &
		// ~fL, the same bits as fCJ, but the two then go through different later steps.
		state.fH=(state.fCJ^state.fH);
		state.fAD=(state.fH&(~state.fAD));
		state.fCJ=(state.fH&(~state.fL));
		state.fBL=(state.fL|state.fH);
		state.fAA2=(state.fBL&(~state.fL));
		state.fBH=(state.fH&state.fL);
		state.fAA=(state.fL&(~state.fH));
		state.fAB=(state.fQ2&state.fAB);
		state.fAB=(state.fBC^state.fAB);
		state.fBV=(state.fAB^state.fBV);
		state.fBV=(state.fBU|state.fBV);
		state.fBG=(state.fQ2&(~state.fBG));
		state.fBG=(state.fBM^state.fBG);
		state.fBG=(state.fA2&state.fBG);
		state.fBG=(state.fN2^state.fBG);
		state.fBV=(state.fBG^state.fBV);
		state.fV=(state.fBV^state.fV);
		state.fAH=(state.fV&(~state.fAH));
		state.fCK=(state.fQ2&state.fCK);
		state.fCK=(state.fJ^state.fCK);
		state.fCK=(state.fA2&state.fCK);
		state.fCK=(state.fBF^state.fCK);
		state.fBM2=(state.fQ2&(~state.fBM2));
		state.fBM2=(state.fBO2^state.fBM2);
		state.fAV=(state.fQ2&(~state.fAV));
		state.fAV=(state.fAR2^state.fAV);
		state.fAV=(state.fA2&(~state.fAV));
		state.fAV=(state.fBM2^state.fAV);
		state.fAV=(state.fAV&(~state.fBU));
		state.fAV=(state.fCK^state.fAV);
		state.fCF2=(state.fAV^state.fCF2);
		state.fAV=(state.fCF2|state.fBE);
		// fD keeps only the bits where fQ2 is 0 before it is combined with fBI. fBI still holds
		// its entry value here, because it is only reassigned after fM is updated.
		state.fD=(state.fD&(~state.fQ2));
		state.fD=(state.fBI^state.fD);
		state.fB=(state.fD^state.fB);
		state.fBO=(state.fB^state.fBO);
		state.fV2=(state.fBO^state.fV2);
		state.fT=(state.fT&(~state.fA));
		state.fT=(state.fBN&(~state.fT));
		state.fT=(state.fBB^state.fT);
		state.fBY=(state.fT^state.fBY);
		// fM is updated from the chain through fT and fBY and then gates a long run of terms. Most
		// take the form fM & x, fM & ~x or x | fM, so in each bit position fM's bit decides
		// whether the other operand's bit passes or is forced.
		state.fM=(state.fBY^state.fM);
		state.fBY=(state.fM&(~state.fAO));
		state.fBY=(state.fR^state.fBY);
		// fT must be taken from fBY before the next step ORs fAC2 into fBY. fT keeps fBY's bits
		// outside fAC2, while fBY is widened to include every bit of fAC2.
		state.fT=(state.fBY&(~state.fAC2));
		state.fBY=(state.fAC2|state.fBY);
		state.fBB=(state.fCB2^state.fM);
		state.fBO=(state.fBB&(~state.fAC2));
		state.fBH2=(state.fBB^state.fBH2);
		state.fB=(state.fBV2^state.fM);
		state.fB=(state.fB&(~state.fAC2));
		state.fD=(state.fM&state.fCI);
		state.fD=(state.fR^state.fD);
		state.fAK2=(state.fAK2|state.fM);
		state.fAK2=(state.fR2^state.fAK2);
		state.fBN2=(state.fM|state.fBN2);
		state.fBN2=(state.fBA^state.fBN2);
		state.fBN2=(state.fBC2|state.fBN2);
		state.fBA=(state.fAF2^state.fM);
		state.fAW=(state.fBA^state.fAW);
		state.fBA=(state.fM&(~state.fCI));
		state.fBA=(state.fCB2^state.fBA);
		state.fAM=(state.fAM|state.fM);
		state.fAM=(state.fAS^state.fAM);
		state.fR2=(state.fAQ|state.fM);
		state.fR2=(state.fBC2|state.fR2);
		state.fBI=(state.fM&state.fR);
		state.fCK=(state.fBI&(~state.fAC2));
		state.fBM2=(state.fM&state.fE);
		state.fBM2=(state.fE^state.fBM2);
		state.fBO=(state.fBM2^state.fBO);
		state.fBM2=(state.fM&(~state.fAN));
		state.fBM2=(state.fR^state.fBM2);
		state.fT=(state.fBM2^state.fT);
		state.fT=(state.fAY|state.fT);
		state.fBQ2=(state.fM&state.fBQ2);
		state.fBQ2=(state.fBW2^state.fBQ2);
		state.fBM2=(state.fBD2&(~state.fM));
		state.fBM2=(state.fAO2^state.fBM2);
		state.fBM2=(state.fBM2&(~state.fBC2));
		state.fBM2=(state.fBJ^state.fBM2);
		state.fBM2=(state.fAE&(~state.fBM2));
		state.fBM2=(state.fAW^state.fBM2);
		// The chain built from fBD2, fAO2, fBC2, fBJ, fAE and fAW ends by being XORed into fBI2,
		// which several later output chains read as a gate. fBM2 is then reused as scratch.
		state.fBI2=(state.fBM2^state.fBI2);
		state.fBM2=(state.fM&state.fE);
		state.fBM2=(state.fBM2&(~state.fAC2));
		state.fAW=(state.fM&(~state.fE));
		state.fAW=(state.fR^state.fAW);
		state.fAW=(state.fAW&(~state.fAC2));
		state.fAW=(state.fBA^state.fAW);
		state.fAW=(state.fAW&(~state.fAY));
		state.fAW=(state.fD^state.fAW);
		state.fAW=(state.fU|state.fAW);
		state.fD=(state.fM&state.fBW2);
		state.fR2=(state.fD^state.fR2);
		state.fR2=(state.fAE&state.fR2);
		state.fD=(state.fM&(~state.fCI));
		state.fD=(state.fBJ2^state.fD);
		state.fBA=(state.fAC2|state.fD);
		state.fBM2=(state.fD^state.fBM2);
		state.fBU2=(state.fBU2|state.fM);
		state.fBU2=(state.fAJ^state.fBU2);
		state.fBU2=(state.fBU2&(~state.fBC2));
		state.fBU2=(state.fAK2^state.fBU2);
		state.fAK2=(state.fM&state.fCI);
		state.fAK2=(state.fBJ2^state.fAK2);
		state.fB=(state.fAK2^state.fB);
		state.fB=(state.fAY|state.fB);
		state.fB=(state.fBO^state.fB);
		state.fB=(state.fB|state.fU);
		state.fBO=(state.fM&state.fCB2);
		state.fBO=(state.fBJ2^state.fBO);
		state.fAN2=(state.fM&state.fAN2);
		state.fAN2=(state.fAS2^state.fAN2);
		state.fBN2=(state.fAN2^state.fBN2);
		state.fAN2=(state.fM&(~state.fBJ2));
		state.fAN2=(state.fCB2^state.fAN2);
		state.fBS=(state.fAN2^state.fBS);
		state.fCK=(state.fAN2^state.fCK);
		state.fCK=(state.fCK&(~state.fAY));
		state.fAF2=(state.fAF2|state.fM);
		state.fAF2=(state.fAS2^state.fAF2);
		state.fAF2=(state.fBC2|state.fAF2);
		state.fAF2=(state.fAM^state.fAF2);
		state.fAF2=(state.fAE&state.fAF2);
		state.fAF2=(state.fBN2^state.fAF2);
		// fZ2 absorbs the chain through fAF2. After this, fAF2 is free and is rebuilt from fM and
		// fE.
		state.fZ2=(state.fAF2^state.fZ2);
		state.fAF2=(state.fM&state.fE);
		state.fAF2=(state.fAN^state.fAF2);
		state.fAN=(state.fAC2&(~state.fAF2));
		state.fAN=(state.fAN2^state.fAN);
		state.fAN=(state.fAN&(~state.fAY));
		state.fAN=(state.fBM2^state.fAN);
		state.fAN=(state.fU|state.fAN);
		state.fAF2=(state.fAC2|state.fAF2);
		state.fAF2=(state.fBI^state.fAF2);
		state.fAF2=(state.fAY|state.fAF2);
		state.fAF2=(state.fBS^state.fAF2);
		state.fAF2=(state.fAF2&(~state.fU));
		state.fBS=(state.fM&(~state.fAO));
		state.fBS=(state.fAC2|state.fBS);
		state.fBS=(state.fBO^state.fBS);
		state.fT=(state.fBS^state.fT);
		state.fAW=(state.fT^state.fAW);
		state.fJ2=(state.fAW^state.fJ2);
		// fAW is reused to hold fJ2 ^ fBE, using the freshly updated fJ2. Its earlier contents
		// have already been folded into fJ2.
		state.fAW=(state.fJ2^state.fBE);
		state.fT=(state.fAW&(~state.fAL));
		state.fBS=(state.fBE&(~state.fJ2));
		state.fBO=(state.fBS&state.fAL);
		// fBS and fBI both start as fBE & ~fJ2, and each is then changed along its own path. The
		// next two steps form (fBE & fJ2) ^ fJ2, which equals fJ2 & ~fBE: a bit set in fJ2
		// survives only where fBE is 0.
		state.fBI=(state.fBE&(~state.fJ2));
		state.fBM2=(state.fBE&state.fJ2);
		state.fBM2=(state.fJ2^state.fBM2);
		state.fT=(state.fBM2^state.fT);
		state.fT=(state.fAL2&(~state.fT));
		state.fBD2=(state.fM&(~state.fBD2));
		state.fBD2=(state.fBW2^state.fBD2);
		state.fBD2=(state.fBC2|state.fBD2);
		state.fBD2=(state.fBQ2^state.fBD2);
		state.fBD2=(state.fAE&(~state.fBD2));
		state.fBD2=(state.fBU2^state.fBD2);
		// fAD2 absorbs the fBD2 chain and then gates the terms built from the values computed at
		// the top of the method (fBK, fCX, fAG, fCY, fCF, fCC, fCB, fS and others). Those early
		// steps therefore have to run first.
		state.fAD2=(state.fBD2^state.fAD2);
		state.fBK=(state.fBK&state.fAD2);
		state.fBK=(state.fBX^state.fBK);
		state.fBK=(state.fV&(~state.fBK));
		state.fCX=(state.fAD2|state.fCX);
		state.fCX=(state.fBX^state.fCX);
		state.fAH=(state.fCX^state.fAH);
		state.fAG=(state.fAG&(~state.fAD2));
		state.fAG=(state.fBR^state.fAG);
		state.fAG=(state.fV&state.fAG);
		state.fCX=(state.fCY&state.fAD2);
		state.fCX=(state.fCE^state.fCX);
		state.fBK=(state.fCX^state.fBK);
		state.fBK=(state.fAL2&(~state.fBK));
		state.fBK=(state.fAH^state.fBK);
		state.fAI=(state.fBK^state.fAI);
		state.fBK=(state.fAD2&state.fBR);
		state.fBK=(state.fAL^state.fBK);
		state.fCF=(state.fAD2&(~state.fCF));
		state.fCF=(state.fI2^state.fCF);
		state.fCF=(state.fV&(~state.fCF));
		state.fCC=(state.fCC&state.fAD2);
		state.fCC=(state.fCA^state.fCC);
		state.fCC=(state.fV&(~state.fCC));
		state.fCC=(state.fBK^state.fCC);
		state.fBK=(state.fCB&state.fAD2);
		state.fBK=(state.fCD^state.fBK);
		state.fBK=(state.fV&state.fBK);
		state.fCD=(state.fAD2|state.fAL);
		state.fCD=(state.fAR^state.fCD);
		state.fCA=(state.fAD2&(~state.fAR));
		state.fCA=(state.fBZ^state.fCA);
		state.fCA=(state.fV&state.fCA);
		state.fCA=(state.fCD^state.fCA);
		state.fCE2=(state.fCE2&(~state.fAD2));
		state.fCE2=(state.fBR^state.fCE2);
		state.fCY=(state.fAD2&(~state.fCY));
		state.fCY=(state.fAL^state.fCY);
		state.fCF=(state.fCY^state.fCF);
		state.fCF=(state.fAL2&(~state.fCF));
		state.fCF=(state.fCA^state.fCF);
		// fCF is XORed with fAE as it stands at this point. fAE is reassigned several times later
		// in the call, and those later values never reach fCF in this call.
		state.fCF=(state.fCF^state.fAE);
		state.fCW=(state.fAD2&(~state.fCW));
		state.fCW=(state.fAR^state.fCW);
		state.fAG=(state.fCW^state.fAG);
		state.fS=(state.fS&state.fAD2);
		state.fS=(state.fW^state.fS);
		state.fBK=(state.fS^state.fBK);
		state.fBK=(state.fAL2&(~state.fBK));
		state.fBK=(state.fCC^state.fBK);
		state.fK=(state.fBK^state.fK);
		state.fCB=(state.fCB&state.fAD2);
		state.fCB=(state.fCZ^state.fCB);
		state.fCB=(state.fV&(~state.fCB));
		state.fCB=(state.fCE2^state.fCB);
		state.fCB=(state.fAL2&state.fCB);
		state.fCB=(state.fAG^state.fCB);
		// fBU absorbs the fCB chain. Earlier steps used fBU's entry value as an OR or AND-NOT
		// mask; the later fAW2, fBS, fAM2, fAQ and fCS steps that read fBU get this updated value.
		state.fBU=(state.fCB^state.fBU);
		state.fAS=(state.fM&(~state.fAS));
		state.fAS=(state.fAQ^state.fAS);
		state.fAS=(state.fAS&(~state.fBC2));
		state.fAQ=(state.fM&(~state.fE));
		state.fAQ=(state.fBJ2^state.fAQ);
		state.fAQ=(state.fAQ&state.fAC2);
		state.fAQ=(state.fBB^state.fAQ);
		state.fBB=(state.fM&(~state.fCI));
		state.fBB=(state.fBV2^state.fBB);
		state.fBA=(state.fBB^state.fBA);
		state.fCK=(state.fBA^state.fCK);
		state.fAF2=(state.fCK^state.fAF2);
		// fBZ2 takes the result of the fCK/fAF2 chain. The fA step near the top read its entry
		// value, while the fBN-gated terms further down read this new one.
		state.fBZ2=(state.fAF2^state.fBZ2);
		state.fBV2=(state.fM&state.fBV2);
		state.fBV2=(state.fE^state.fBV2);
		state.fBV2=(state.fAC2|state.fBV2);
		state.fBV2=(state.fD^state.fBV2);
		state.fBV2=(state.fBV2&(~state.fAY));
		state.fBV2=(state.fAQ^state.fBV2);
		state.fAN=(state.fBV2^state.fAN);
		state.fBR2=(state.fAN^state.fBR2);
		state.fAN=(state.fBR2|state.fH2);
		state.fBV2=(state.fBY2&(~state.fBR2));
		state.fAO=(state.fM&(~state.fAO));
		state.fAO=(state.fBX2^state.fAO);
		state.fBY=(state.fAO^state.fBY);
		state.fBY=(state.fAY|state.fBY);
		state.fBY=(state.fBH2^state.fBY);
		state.fB=(state.fBY^state.fB);
		// fAJ2 absorbs the fB chain and, like fH, fans out into combinations with fH, fL, fF and
		// fP. Several fields computed earlier (fCB, fAG, fCC, fS, fW, fCW and others) are
		// overwritten here with these new terms, which discards the values they held from the top
		// of the method.
		state.fAJ2=(state.fB^state.fAJ2);
		state.fB=(state.fAJ2&(~state.fH));
		state.fBY=(state.fAJ2&state.fH);
		state.fBY=(state.fL^state.fBY);
		state.fBH2=(state.fAJ2&state.fBH);
		state.fAO=(state.fAJ2&state.fH);
		state.fAO=(state.fBL^state.fAO);
		state.fBX2=(state.fF&(~state.fAJ2));
		state.fAQ=(state.fAJ2&(~state.fP));
		state.fD=(state.fAJ2&state.fAA);
		state.fD=(state.fBH^state.fD);
		state.fAF2=(state.fAJ2&(~state.fH));
		state.fAF2=(state.fBH^state.fAF2);
		state.fCK=(state.fAJ2&(~state.fL));
		state.fCK=(state.fBL^state.fCK);
		state.fBA=(state.fAA2^state.fAJ2);
		// fBB = fAJ2 | fF, and the next step's fBB & ~fF reduces to fAJ2 & ~fF. For fAJ2 = 1 and
		// fF = 1, the OR is 1 and the AND-NOT removes it, leaving 0.
		state.fBB=(state.fAJ2|state.fF);
		state.fBJ2=(state.fBB&(~state.fF));
		state.fCB=(state.fP|state.fBB);
		state.fAG=(state.fBB&(~state.fP));
		state.fCE2=(state.fAJ2&state.fF);
		state.fCZ=(state.fF&(~state.fCE2));
		state.fBK=(state.fCZ&(~state.fP));
		state.fCC=(state.fP|state.fCZ);
		state.fS=(state.fBL^state.fAJ2);
		state.fW=(state.fAJ2&state.fH);
		state.fCW=(state.fAJ2^state.fF);
		state.fAR=(state.fAJ2&(~state.fBH));
		state.fAR=(state.fH^state.fAR);
		state.fAA2=(state.fAJ2&(~state.fAA2));
		state.fAA2=(state.fL^state.fAA2);
		state.fCA=(state.fAJ2&state.fAA);
		state.fCA=(state.fH^state.fCA);
		state.fCY=(state.fAJ2&(~state.fF));
		state.fCY=(state.fCY&(~state.fP));
		state.fBR=(state.fAJ2&state.fCJ);
		state.fBR=(state.fBH^state.fBR);
		state.fCD=(state.fAJ2&state.fH);
		state.fCD=(state.fBH^state.fCD);
		state.fBH=(state.fM&(~state.fE));
		state.fBH=(state.fBJ^state.fBH);
		state.fAS=(state.fBH^state.fAS);
		state.fR2=(state.fAS^state.fR2);
		// fD2 absorbs the fR2 chain built from fAS and fBH. The terms that follow are masked with
		// fD2 or ~fD2, and most are then masked by ~fAB2 and gated by fT2 before they are summed.
		state.fD2=(state.fR2^state.fD2);
		state.fR2=(state.fD2&(~state.fH));
		state.fR2=(state.fBY^state.fR2);
		state.fCA=(state.fCA&(~state.fD2));
		state.fCA=(state.fS^state.fCA);
		state.fS=(state.fBH2&(~state.fD2));
		state.fS=(state.fL^state.fS);
		state.fS=(state.fS&(~state.fAB2));
		state.fBR=(state.fBR&(~state.fD2));
		state.fBR=(state.fW^state.fBR);
		state.fBL=(state.fBL|state.fD2);
		state.fBL=(state.fAO^state.fBL);
		state.fBL=(state.fBL&(~state.fAB2));
		state.fAO=(state.fCD&(~state.fD2));
		state.fAO=(state.fAA^state.fAO);
		state.fAO=(state.fAO&(~state.fAB2));
		state.fAA=(state.fCJ&(~state.fD2));
		state.fAA=(state.fCD^state.fAA);
		state.fAA=(state.fAA&(~state.fAB2));
		state.fAA=(state.fBR^state.fAA);
		state.fAA=(state.fT2&(~state.fAA));
		state.fBR=(state.fD2&(~state.fH));
		state.fBR=(state.fCJ^state.fBR);
		state.fCJ=(state.fD&(~state.fD2));
		state.fCJ=(state.fAA2^state.fCJ);
		state.fAO=(state.fCJ^state.fAO);
		state.fAO=(state.fT2&(~state.fAO));
		state.fCJ=(state.fV2&(~state.fD2));
		state.fAA2=(state.fD2|state.fBA);
		state.fAA2=(state.fAA2&(~state.fAB2));
		state.fCK=(state.fCK|state.fD2);
		state.fCK=(state.fAF2^state.fCK);
		state.fCK=(state.fAB2|state.fCK);
		state.fCK=(state.fR2^state.fCK);
		state.fAA=(state.fCK^state.fAA);
		// fC absorbs the combined fCK and fAA terms. fAA is immediately reused for a new term that
		// ends up in fW2.
		state.fC=(state.fAA^state.fC);
		state.fAA=(state.fD2&state.fB);
		state.fAA=(state.fAA&(~state.fAB2));
		state.fAA=(state.fBR^state.fAA);
		state.fAA=(state.fT2&(~state.fAA));
		state.fBR=(state.fAR&(~state.fD2));
		state.fBR=(state.fBY^state.fBR);
		state.fAA2=(state.fBR^state.fAA2);
		state.fAO=(state.fAA2^state.fAO);
		state.fCD2=(state.fAO^state.fCD2);
		state.fBH2=(state.fD2&(~state.fBH2));
		state.fBH2=(state.fAR^state.fBH2);
		state.fS=(state.fBH2^state.fS);
		state.fBA=(state.fD2&(~state.fBA));
		state.fBA=(state.fBY^state.fBA);
		state.fBL=(state.fBA^state.fBL);
		state.fBL=(state.fT2&(~state.fBL));
		state.fBL=(state.fS^state.fBL);
		state.fE2=(state.fBL^state.fE2);
		state.fB=(state.fD2&state.fB);
		state.fB=(state.fD^state.fB);
		state.fB=(state.fAB2|state.fB);
		state.fB=(state.fCA^state.fB);
		state.fAA=(state.fB^state.fAA);
		state.fW2=(state.fAA^state.fW2);
		// With fW2 updated, the next steps form every two-input combination of fCF and fW2: fAA =
		// OR, fB = XOR, fCA = fCF & ~fW2, fBL = fW2 & ~fCF and fBA = AND. fD = fCA | fW2 reduces
		// to fCF | fW2, and fS = fW2 & ~fBL reduces to fW2 & fCF, so they match fAA and fBA. The
		// fO2 terms below read each of them separately.
		state.fAA=(state.fCF|state.fW2);
		state.fB=(state.fCF^state.fW2);
		state.fCA=(state.fCF&(~state.fW2));
		state.fD=(state.fCA|state.fW2);
		state.fBL=(state.fW2&(~state.fCF));
		state.fS=(state.fW2&(~state.fBL));
		state.fBA=(state.fW2&state.fCF);
		state.fAT=(state.fA^state.fAT);
		state.fBK2=(state.fAT^state.fBK2);
		state.fBK2=(state.fBN&(~state.fBK2));
		state.fBK2=(state.fAQ2^state.fBK2);
		// fAY2 absorbs the fBK2 chain and is XORed into fS2. fS2 then gates the terms built from
		// fBC2, fBS2, fAE and fK2 that follow.
		state.fAY2=(state.fBK2^state.fAY2);
		state.fS2=(state.fAY2^state.fS2);
		state.fAY2=(state.fS2&(~state.fBC2));
		// fBK2 and fAY2 both end these steps as fS2 & ~fBC2 & ~fBS2. fBK2 carries this value into
		// the later sum, while fAY2 is next combined with fAQ2.
		state.fBK2=(state.fAY2&(~state.fBS2));
		state.fAY2=(state.fAY2&(~state.fBS2));
		state.fAQ2=(state.fBC2|state.fS2);
		// fAT = (fBS2 | fAQ2) ^ fAQ2 reduces to fBS2 & ~fAQ2. With fBS2 = 1 and fAQ2 = 1, the OR
		// is 1 and the XOR clears it; with fBS2 = 1 and fAQ2 = 0, it stays 1.
		state.fAT=(state.fBS2|state.fAQ2);
		state.fAT=(state.fAQ2^state.fAT);
		state.fAE2=(state.fAT^state.fAE2);
		state.fAE2=(state.fK2|state.fAE2);
		state.fAT=(state.fAQ2&(~state.fBC2));
		state.fAT=(state.fBS2|state.fAT);
		state.fAY2=(state.fAQ2^state.fAY2);
		state.fAY2=(state.fAE&(~state.fAY2));
		state.fAY2=(state.fBC2^state.fAY2);
		state.fCG2=(state.fAY2^state.fCG2);
		state.fCG2=(state.fBE2|state.fCG2);
		state.fAY2=(state.fBC2&(~state.fS2));
		state.fAV2=(state.fAY2^state.fAV2);
		state.fAV2=(state.fAE&state.fAV2);
		state.fAE2=(state.fAV2^state.fAE2);
		state.fAE2=(state.fAE2&(~state.fBE2));
		state.fAV2=(state.fAY2&(~state.fBS2));
		state.fAV2=(state.fAV2&(~state.fAE));
		state.fAV2=(state.fK2|state.fAV2);
		state.fAY2=(state.fAY2&(~state.fBS2));
		state.fAY2=(state.fAQ2^state.fAY2);
		state.fAX2=(state.fAY2^state.fAX2);
		state.fAX2=(state.fK2|state.fAX2);
		state.fAY2=(state.fS2^state.fBC2);
		state.fA=(state.fBS2|state.fAY2);
		state.fA=(state.fAQ2^state.fA);
		state.fBY=(state.fAE&(~state.fA));
		state.fBK2=(state.fAY2^state.fBK2);
		state.fBK2=(state.fAE|state.fBK2);
		state.fBH2=(state.fS2&state.fBC2);
		state.fAU=(state.fBH2^state.fAU);
		state.fAU=(state.fK2|state.fAU);
		state.fAR=(state.fBH2&(~state.fBS2));
		state.fAR=(state.fAQ2^state.fAR);
		state.fAR=(state.fK2|state.fAR);
		state.fAO=(state.fBS2|state.fBH2);
		state.fAO=(state.fBH2^state.fAO);
		state.fCH=(state.fAO^state.fCH);
		state.fCH=(state.fK2|state.fCH);
		state.fAO=(state.fBH2&state.fAE);
		state.fAA2=(state.fBS2|state.fBH2);
		state.fAA2=(state.fAY2^state.fAA2);
		state.fAO=(state.fAA2^state.fAO);
		state.fAV2=(state.fAO^state.fAV2);
		state.fAO=(state.fBC2&(~state.fBH2));
		state.fAA2=(state.fBS2|state.fAO);
		state.fAA2=(state.fAE&(~state.fAA2));
		state.fBR=(state.fBS2|state.fAO);
		state.fBR=(state.fAQ2^state.fBR);
		state.fAA2=(state.fBR^state.fAA2);
		state.fAR=(state.fAA2^state.fAR);
		state.fAR=(state.fAR&(~state.fBE2));
		state.fAT=(state.fAO^state.fAT);
		state.fCA2=(state.fAT^state.fCA2);
		state.fAU=(state.fCA2^state.fAU);
		state.fCG2=(state.fAU^state.fCG2);
		// fX absorbs the fCG2 sum. From here, fCG2, fAU, fCA2, fAQ, fAO and fAA2 are reused as
		// scratch for terms that combine fX with fAJ2, fBB, fCE2, fCW and fBX2.
		state.fX=(state.fCG2^state.fX);
		state.fCG2=(state.fBJ2^state.fX);
		state.fAU=(state.fP|state.fCG2);
		// fCA2 = (fCG2 & fP) ^ fCG2 reduces to fCG2 & ~fP. The next step then keeps the bits of fH
		// outside that result.
		state.fCA2=(state.fCG2&state.fP);
		state.fCA2=(state.fCG2^state.fCA2);
		state.fCA2=(state.fH&(~state.fCA2));
		state.fCG2=(state.fX&(~state.fCE2));
		state.fCG2=(state.fBB^state.fCG2);
		state.fAQ=(state.fCG2^state.fAQ);
		state.fAQ=(state.fH&(~state.fAQ));
		state.fAO=(state.fX&state.fCW);
		state.fAO=(state.fBB^state.fAO);
		state.fAO=(state.fP|state.fAO);
		state.fAA2=(state.fX&(~state.fBB));
		state.fAA2=(state.fBX2^state.fAA2);
		state.fAU=(state.fAA2^state.fAU);
		state.fAU=(state.fH&(~state.fAU));
		state.fAA2=(state.fX&state.fAJ2);
		state.fAO=(state.fAA2^state.fAO);
		state.fAU=(state.fAO^state.fAU);
		state.fAU=(state.fN&state.fAU);
		state.fAO=(state.fX&(~state.fCE2));
		state.fAO=(state.fBX2^state.fAO);
		state.fCY=(state.fAO^state.fCY);
		state.fAQ=(state.fCY^state.fAQ);
		state.fAQ=(state.fN&state.fAQ);
		state.fCY=(state.fX&state.fAJ2);
		state.fCY=(state.fF^state.fCY);
		state.fBK=(state.fCY^state.fBK);
		state.fBK=(state.fH&state.fBK);
		state.fCY=(state.fX&(~state.fBB));
		state.fCY=(state.fBJ2^state.fCY);
		state.fBK=(state.fCY^state.fBK);
		state.fBK=(state.fN&(~state.fBK));
		state.fCW=(state.fX&(~state.fCW));
		state.fCW=(state.fCE2^state.fCW);
		state.fAG=(state.fCW^state.fAG);
		state.fCW=(state.fX&state.fBB);
		state.fCW=(state.fCZ^state.fCW);
		state.fCC=(state.fCW^state.fCC);
		state.fCC=(state.fH&state.fCC);
		state.fAF=(state.fCW^state.fAF);
		state.fAD=(state.fAF^state.fAD);
		state.fBK=(state.fAD^state.fBK);
		// fBK takes its final value for the call here, using fBS2's value from before fBS2 is
		// rewritten further down.
		state.fBK=(state.fBK^state.fBS2);
		// fAD = (fX & fAJ2) ^ fAJ2 reduces to fAJ2 & ~fX. The following steps keep only its bits
		// inside fP, clear those bits from fH, and XOR in fAG.
		state.fAD=(state.fX&state.fAJ2);
		state.fAD=(state.fAJ2^state.fAD);
		state.fAD=(state.fAD&state.fP);
		state.fAD=(state.fH&(~state.fAD));
		state.fAD=(state.fAG^state.fAD);
		state.fAG=(state.fX&(~state.fBB));
		state.fAG=(state.fBB^state.fAG);
		state.fCB=(state.fAG^state.fCB);
		state.fCB=(state.fH&state.fCB);
		state.fCB=(state.fN&(~state.fCB));
		state.fCB=(state.fAD^state.fCB);
		// fG absorbs the fCB chain. The next three steps give fCB, fAD and fAG the same value, fG
		// & ~fCD2, and each is later combined with different terms (fCQ, fY, fCV). fBB = (fCD2 |
		// fG) ^ fG reduces to fCD2 & ~fG: for fCD2 = 0110 and fG = 0011, the OR is 0111 and the
		// XOR gives 0100, which matches 0110 & 1100.
		state.fG=(state.fCB^state.fG);
		state.fCB=(state.fG&(~state.fCD2));
		state.fAD=(state.fG&(~state.fCD2));
		state.fAG=(state.fG&(~state.fCD2));
		state.fBB=(state.fCD2|state.fG);
		state.fBB=(state.fG^state.fBB);
		state.fAF=(state.fCD2|state.fG);
		state.fCW=(state.fX&(~state.fAJ2));
		state.fCW=(state.fBJ2^state.fCW);
		// fBJ2 is reused for fCW ^ fP after its earlier value has fed fCG2 and fCY. The result
		// feeds fCC, then fAQ, then fY2.
		state.fBJ2=(state.fCW^state.fP);
		state.fCC=(state.fBJ2^state.fCC);
		state.fAQ=(state.fCC^state.fAQ);
		// fY2 absorbs fAQ, and the next steps form its combinations with fE2: fAQ = OR, fCC = AND,
		// fBJ2 = XOR, fCZ = fE2 & ~fY2 and fCY = fY2 & ~fE2. fCE2 = fE2 & ~fCZ reduces to fE2 &
		// fY2, the same bits as fCC.
		state.fY2=(state.fAQ^state.fY2);
		state.fAQ=(state.fE2|state.fY2);
		state.fCC=(state.fY2&state.fE2);
		state.fBJ2=(state.fY2^state.fE2);
		state.fCZ=(state.fE2&(~state.fY2));
		state.fCE2=(state.fE2&(~state.fCZ));
		state.fCY=(state.fY2&(~state.fE2));
		state.fAO=(state.fE2|state.fCY);
		state.fCW=(state.fP|state.fCW);
		state.fCW=(state.fCG2^state.fCW);
		state.fCA2=(state.fCW^state.fCA2);
		state.fAU=(state.fCA2^state.fAU);
		// fAC2 absorbs the sum of the fX-gated terms. All the earlier fM terms masked with fAC2
		// used its entry value.
		state.fAC2=(state.fAU^state.fAC2);
		state.fAT=(state.fAE|state.fAT);
		state.fAT=(state.fA^state.fAT);
		state.fAT=(state.fAT&(~state.fK2));
		state.fBH2=(state.fAE|state.fBH2);
		state.fCH=(state.fBH2^state.fCH);
		state.fCH=(state.fBE2|state.fCH);
		state.fCH=(state.fAV2^state.fCH);
		// fBN absorbs the fCH chain and becomes the gate for the next group, starting with fCH =
		// fBN & ~fBE and followed by terms of the form fBN & x or x | fBN mixed with fBE, fL2,
		// fCF2, fP2 and fBZ2. fBN's entry value was read earlier only by the fT and fBK2 steps.
		state.fBN=(state.fCH^state.fBN);
		state.fCH=(state.fBN&(~state.fBE));
		state.fAV2=(state.fCH&(~state.fL2));
		state.fAV2=(state.fBN^state.fAV2);
		state.fBH2=(state.fCF2|state.fAV2);
		state.fBH2=(state.fBN^state.fBH2);
		state.fBH2=(state.fP2|state.fBH2);
		state.fAE=(state.fCH&(~state.fCF2));
		state.fA=(state.fCH&(~state.fCF2));
		state.fCC2=(state.fBN&(~state.fCC2));
		state.fCC2=(state.fB2^state.fCC2);
		// fB2 reads the fCC2 just computed from fBN. fCC2 is then overwritten with fBE & ~fBN, so
		// this step cannot move below that one.
		state.fB2=(state.fBZ2&state.fCC2);
		state.fAU=(state.fBN|state.fAP);
		state.fAU=(state.fAU&(~state.fBZ2));
		state.fAU=(state.fCC2^state.fAU);
		state.fCC2=(state.fBE&(~state.fBN));
		state.fCA2=(state.fCC2&(~state.fL2));
		state.fCW=(state.fCA2&(~state.fCF2));
		state.fCA2=(state.fCF2|state.fCA2);
		state.fBA2=(state.fBN|state.fBA2);
		state.fBA2=(state.fAM2^state.fBA2);
		state.fB2=(state.fBA2^state.fB2);
		state.fBA2=(state.fBE|state.fBN);
		state.fCG2=(state.fL2|state.fBA2);
		state.fBX2=(state.fCF2|state.fBA2);
		state.fBX2=(state.fBA2^state.fBX2);
		state.fAA2=(state.fBA2&(~state.fL2));
		state.fAA2=(state.fBE^state.fAA2);
		state.fA=(state.fAA2^state.fA);
		state.fA=(state.fP2|state.fA);
		// fAA2, fBR and fR2 each start as fBA2 & ~fL2 and then go their own ways. fAA2's value
		// here replaces the one that just fed fA.
		state.fAA2=(state.fBA2&(~state.fL2));
		state.fBR=(state.fBA2&(~state.fL2));
		state.fAQ2=(state.fBA2&(~state.fBN));
		state.fCK=(state.fL2|state.fAQ2);
		state.fCK=(state.fCH^state.fCK);
		state.fR2=(state.fBA2&(~state.fL2));
		state.fR2=(state.fCF2|state.fR2);
		state.fCM=(state.fBN&state.fCM);
		state.fCM=(state.fBZ2&(~state.fCM));
		state.fAF2=(state.fBE&state.fBN);
		state.fCD=(state.fAF2&(~state.fL2));
		state.fCD=(state.fBN^state.fCD);
		state.fW=(state.fCF2|state.fCD);
		state.fCD=(state.fCD&state.fCF2);
		state.fCD=(state.fBN^state.fCD);
		state.fCD=(state.fP2|state.fCD);
		state.fAS=(state.fBN&(~state.fAF2));
		state.fBH=(state.fL2|state.fAS);
		state.fBH=(state.fBA2^state.fBH);
		state.fCA2=(state.fBH^state.fCA2);
		state.fBH2=(state.fCA2^state.fBH2);
		state.fBR=(state.fAS^state.fBR);
		state.fAV=(state.fBR^state.fAV);
		state.fAV=(state.fAV&(~state.fP2));
		state.fAV=(state.fBX2^state.fAV);
		state.fAV=(state.fBI2&(~state.fAV));
		state.fCW=(state.fAF2^state.fCW);
		state.fBX2=(state.fAF2&(~state.fL2));
		state.fBX2=(state.fCC2^state.fBX2);
		state.fCC2=(state.fL2|state.fBN);
		state.fCC2=(state.fBA2^state.fCC2);
		state.fCC2=(state.fCF2&(~state.fCC2));
		state.fCC2=(state.fBN^state.fCC2);
		state.fCC2=(state.fCC2&(~state.fP2));
		state.fG2=(state.fG2&(~state.fBN));
		state.fAW2=(state.fBN&state.fAW2);
		state.fAW2=(state.fAU2^state.fAW2);
		state.fAW2=(state.fBZ2&state.fAW2);
		state.fAW2=(state.fCU^state.fAW2);
		state.fAW2=(state.fCF2|state.fAW2);
		state.fAW2=(state.fB2^state.fAW2);
		// This is the second update of fQ2 in this call, from the fAW2 chain. The steps right
		// after it and the final block gated by fA2 read this value.
		state.fQ2=(state.fAW2^state.fQ2);
		state.fAW2=(state.fQ2&(~state.fCE2));
		state.fAW2=(state.fY2^state.fAW2);
		state.fAW2=(state.fBU|state.fAW2);
		state.fB2=(state.fQ2&(~state.fCY));
		state.fCU=(state.fBE^state.fBN);
		state.fAU2=(state.fCU&(~state.fL2));
		state.fAU2=(state.fAF2^state.fAU2);
		state.fW=(state.fAU2^state.fW);
		state.fCD=(state.fW^state.fCD);
		state.fCG2=(state.fCU^state.fCG2);
		state.fR2=(state.fCG2^state.fR2);
		state.fA=(state.fR2^state.fA);
		state.fAV=(state.fA^state.fAV);
		// fO2 absorbs the fAV sum and then gates combinations with the fCF/fW2 terms formed above.
		// fAV = (fO2 & fCF) ^ fCF reduces to fCF & ~fO2, and fW = (fO2 & ~fCF) ^ fCF reduces to
		// fO2 | fCF. For fO2 = 0101 and fCF = 0011, the AND-NOT is 0100 and the XOR gives 0111.
		state.fO2=(state.fAV^state.fO2);
		state.fAV=(state.fO2&state.fCF);
		state.fAV=(state.fCF^state.fAV);
		state.fA=(state.fAA^state.fO2);
		state.fR2=(state.fO2&state.fCF);
		state.fR2=(state.fW2^state.fR2);
		state.fCG2=(state.fO2&state.fBL);
		state.fW=(state.fO2&(~state.fCF));
		state.fW=(state.fCF^state.fW);
		state.fAU2=(state.fO2&state.fW2);
		state.fAU2=(state.fBL^state.fAU2);
		state.fAF2=(state.fO2&state.fCA);
		state.fAF2=(state.fD^state.fAF2);
		state.fD=(state.fO2&state.fD);
		state.fD=(state.fBA^state.fD);
		state.fBA2=(state.fO2&(~state.fB));
		state.fBA2=(state.fBL^state.fBA2);
		state.fBR=(state.fO2&(~state.fCF));
		state.fBR=(state.fW2^state.fBR);
		state.fAS=(state.fO2&(~state.fCF));
		state.fAS=(state.fCA^state.fAS);
		state.fCA2=(state.fO2&state.fB);
		state.fCA2=(state.fB^state.fCA2);
		state.fBH=(state.fO2&(~state.fAA));
		state.fBH=(state.fBA^state.fBH);
		state.fBA=(state.fO2&state.fCF);
		state.fBA=(state.fCA^state.fBA);
		state.fCA=(state.fCU&(~state.fL2));
		state.fCA=(state.fCH^state.fCA);
		state.fAE=(state.fCA^state.fAE);
		state.fAE=(state.fAE&(~state.fP2));
		state.fAE=(state.fBI2&(~state.fAE));
		state.fCA=(state.fCF2|state.fCU);
		state.fCA=(state.fAV2^state.fCA);
		state.fCA=(state.fCA&(~state.fP2));
		state.fCA=(state.fCW^state.fCA);
		state.fCA=(state.fBI2&state.fCA);
		state.fCA=(state.fBH2^state.fCA);
		state.fBB2=(state.fCA^state.fBB2);
		state.fAA2=(state.fCU^state.fAA2);
		state.fAA2=(state.fCF2|state.fAA2);
		state.fAA2=(state.fCK^state.fAA2);
		state.fCC2=(state.fAA2^state.fCC2);
		state.fAE=(state.fCC2^state.fAE);
		// fK2 absorbs the fAE sum. Its entry value was used earlier as a mask on the fAE2, fAV2,
		// fAX2, fAU, fAR, fCH and fAT terms.
		state.fK2=(state.fAE^state.fK2);
		state.fCQ=(state.fCQ&(~state.fBN));
		state.fAP2=(state.fBN&state.fAP2);
		state.fAP2=(state.fBZ2&state.fAP2);
		state.fBP2=(state.fBN&(~state.fBP2));
		state.fBP2=(state.fCV^state.fBP2);
		state.fBP2=(state.fBZ2&state.fBP2);
		state.fBP2=(state.fG2^state.fBP2);
		state.fBP2=(state.fCF2|state.fBP2);
		state.fCR=(state.fBN&state.fCR);
		state.fCR=(state.fAT2^state.fCR);
		state.fCR=(state.fBZ2&state.fCR);
		state.fCR=(state.fCQ^state.fCR);
		state.fCR=(state.fCF2|state.fCR);
		state.fCR=(state.fAU^state.fCR);
		// fM is updated a second time, from the fCR chain. All the fM-gated terms above used the
		// first updated value.
		state.fM=(state.fCR^state.fM);
		state.fCR=(state.fCF2|state.fBN);
		state.fCR=(state.fBX2^state.fCR);
		state.fCR=(state.fP2|state.fCR);
		state.fCS=(state.fBN&(~state.fCS));
		state.fCS=(state.fAI2^state.fCS);
		state.fAI2=(state.fL2|state.fBN);
		state.fAI2=(state.fCF2|state.fAI2);
		state.fAI2=(state.fAQ2^state.fAI2);
		state.fCR=(state.fAI2^state.fCR);
		state.fCR=(state.fBI2&(~state.fCR));
		state.fCR=(state.fCD^state.fCR);
		// fAY absorbs the fCR chain, and the following steps combine it with fG and fCD2. fCQ = fG
		// & ~fAY, so the next fAT2 = fG & ~fCQ reduces to fG & fAY before fCD2 is ORed in and fCQ
		// is XORed back.
		state.fAY=(state.fCR^state.fAY);
		state.fCR=(state.fG|state.fAY);
		state.fCD=(state.fCD2|state.fCR);
		state.fCR=(state.fCD2|state.fCR);
		state.fCR=(state.fAY^state.fCR);
		state.fAI2=(state.fAY^state.fG);
		state.fAQ2=(state.fCD2|state.fAI2);
		state.fBX2=(state.fAI2&(~state.fCD2));
		state.fAU=(state.fAI2^state.fCD2);
		state.fCQ=(state.fG&(~state.fAY));
		state.fAT2=(state.fG&(~state.fCQ));
		state.fAT2=(state.fCD2|state.fAT2);
		state.fAT2=(state.fCQ^state.fAT2);
		state.fCB=(state.fCQ^state.fCB);
		state.fBX2=(state.fCQ^state.fBX2);
		state.fG2=(state.fAY&state.fG);
		state.fG2=(state.fG2^state.fCD2);
		state.fCV=(state.fAY&(~state.fG));
		state.fAE=(state.fG|state.fCV);
		state.fAQ2=(state.fAE^state.fAQ2);
		state.fAE=(state.fAE&(~state.fCD2));
		state.fAE=(state.fAY^state.fAE);
		state.fCC2=(state.fCD2|state.fCV);
		state.fCC2=(state.fAI2^state.fCC2);
		state.fAI2=(state.fCV&(~state.fCD2));
		state.fAG=(state.fCV^state.fAG);
		state.fCP=(state.fBN&(~state.fCP));
		state.fCP=(state.fBY2^state.fCP);
		state.fCP=(state.fBZ2&(~state.fCP));
		state.fCP=(state.fCS^state.fCP);
		state.fBP2=(state.fCP^state.fBP2);
		// fY absorbs the fBP2 chain. The fBP step near the top read fY's entry value; everything
		// from here on reads the new one, mostly as fY & ~x or x & fY, often then masked by fAI.
		state.fY=(state.fBP2^state.fY);
		state.fCR=(state.fCR&(~state.fY));
		state.fCR=(state.fAU^state.fCR);
		state.fBP2=(state.fBB&state.fY);
		state.fBP2=(state.fAF^state.fBP2);
		state.fBP2=(state.fAI&(~state.fBP2));
		state.fAE=(state.fY|state.fAE);
		state.fAD=(state.fY&(~state.fAD));
		state.fAD=(state.fAQ2^state.fAD);
		state.fBB=(state.fBB&state.fY);
		state.fBB=(state.fCD^state.fBB);
		state.fBP2=(state.fBB^state.fBP2);
		state.fBB=(state.fCQ&(~state.fY));
		state.fBB=(state.fCQ^state.fBB);
		state.fBB=(state.fAI&(~state.fBB));
		state.fBB=(state.fAD^state.fBB);
		state.fCC2=(state.fY&(~state.fCC2));
		state.fCC2=(state.fAU^state.fCC2);
		state.fAF=(state.fY&(~state.fAF));
		state.fAF=(state.fBX2^state.fAF);
		state.fAF=(state.fAI&(~state.fAF));
		state.fAF=(state.fAE^state.fAF);
		state.fCQ=(state.fY&(~state.fCQ));
		state.fCQ=(state.fAY^state.fCQ);
		state.fCQ=(state.fAI&(~state.fCQ));
		state.fCQ=(state.fCR^state.fCQ);
		state.fAT2=(state.fAT2^state.fY);
		state.fCR=(state.fY&(~state.fG2));
		state.fCR=(state.fAY^state.fCR);
		state.fCR=(state.fCR&state.fAI);
		state.fCR=(state.fAT2^state.fCR);
		state.fG2=(state.fY|state.fG2);
		state.fG2=(state.fAU^state.fG2);
		state.fG2=(state.fAI&(~state.fG2));
		state.fAU=(state.fG|state.fY);
		state.fAG=(state.fAG&state.fY);
		state.fAG=(state.fCB^state.fAG);
		state.fAG=(state.fAI&(~state.fAG));
		state.fAG=(state.fCC2^state.fAG);
		state.fCC2=(state.fY&(~state.fG));
		state.fAI2=(state.fAI2&state.fY);
		state.fAI2=(state.fG^state.fAI2);
		state.fG2=(state.fAI2^state.fG2);
		state.fAI2=(state.fY&(~state.fG));
		state.fCT=(state.fBN&state.fCT);
		state.fCT=(state.fBG2^state.fCT);
		state.fAP2=(state.fCT^state.fAP2);
		state.fAP2=(state.fAP2&(~state.fCF2));
		state.fAM2=(state.fBN&(~state.fAM2));
		state.fAM2=(state.fCL^state.fAM2);
		state.fCM=(state.fAM2^state.fCM);
		state.fAP2=(state.fCM^state.fAP2);
		// fAP2 takes fS2's value from the fS2 block above. fS2 is reassigned a few steps later
		// from fBE and fAW, so this read has to stay before that.
		state.fAP2=(state.fAP2^state.fS2);
		// fBS2 = fS2 & ~fBS2 uses fBS2's entry value together with the updated fS2. The sum
		// through fBK2, fAT and fAR then lands in fBL2.
		state.fBS2=(state.fS2&(~state.fBS2));
		state.fBS2=(state.fAY2^state.fBS2);
		state.fBK2=(state.fBS2^state.fBK2);
		state.fAT=(state.fBK2^state.fAT);
		state.fAR=(state.fAT^state.fAR);
		// fBL2 absorbs the fAR sum. Together with fJ2, fBE and fAL, it drives the terms that end
		// in fE, fO and fM2.
		state.fBL2=(state.fAR^state.fBL2);
		state.fAR=(state.fJ2&(~state.fBL2));
		state.fAT=(state.fBE&state.fAR);
		state.fBK2=(state.fBL2&state.fJ2);
		state.fAY2=(state.fBE&state.fBK2);
		state.fAY2=(state.fAR^state.fAY2);
		state.fAY2=(state.fAL|state.fAY2);
		state.fAR=(state.fJ2|state.fBL2);
		state.fAR=(state.fBE&(~state.fAR));
		state.fAR=(state.fAR&state.fAL);
		state.fAR=(state.fAW^state.fAR);
		state.fAW=(state.fBL2&(~state.fJ2));
		state.fS2=(state.fBE&state.fAW);
		state.fS2=(state.fAW^state.fS2);
		state.fS2=(state.fS2&state.fAL);
		state.fAT=(state.fAW^state.fAT);
		state.fCM=(state.fAL|state.fAT);
		state.fAT=(state.fAT&state.fAL);
		state.fAW=(state.fJ2|state.fAW);
		state.fAM2=(state.fBE&state.fAW);
		state.fAM2=(state.fBK2^state.fAM2);
		state.fAT=(state.fAM2^state.fAT);
		state.fAW=(state.fAW^state.fBE);
		state.fAW=(state.fAL&state.fAW);
		state.fAW=(state.fBM2^state.fAW);
		state.fAW=(state.fAL2&(~state.fAW));
		state.fBM2=(state.fBL2&(~state.fAL));
		state.fBM2=(state.fBS^state.fBM2);
		state.fBM2=(state.fAL2&(~state.fBM2));
		state.fBM2=(state.fAT^state.fBM2);
		state.fBM2=(state.fBM2&(~state.fBI2));
		state.fAT=(state.fBL2^state.fJ2);
		state.fBO=(state.fAT^state.fBO);
		state.fBO=(state.fAL2&state.fBO);
		state.fBO=(state.fAR^state.fBO);
		state.fAR=(state.fBE&(~state.fAT));
		state.fAR=(state.fJ2^state.fAR);
		state.fBS=(state.fAL|state.fAR);
		state.fAR=(state.fAL|state.fAR);
		state.fAM2=(state.fBE&(~state.fAT));
		state.fAM2=(state.fBL2^state.fAM2);
		state.fAR=(state.fAM2^state.fAR);
		state.fAR=(state.fAL2&(~state.fAR));
		state.fAR=(state.fCM^state.fAR);
		state.fAR=(state.fAR&(~state.fBI2));
		state.fCM=(state.fBE&(~state.fAT));
		state.fCM=(state.fAL|state.fCM);
		state.fBK2=(state.fBE&(~state.fBL2));
		state.fBK2=(state.fAT^state.fBK2);
		state.fBK2=(state.fBK2^state.fAL);
		state.fBI=(state.fBL2^state.fBI);
		state.fAY2=(state.fBI^state.fAY2);
		state.fT=(state.fAY2^state.fT);
		state.fAR=(state.fT^state.fAR);
		// fE absorbs this sum, and the next step clears from fR2 the bits set in the new fE. fE's
		// entry value was the one read by the many fM terms above.
		state.fE=(state.fAR^state.fE);
		state.fR2=(state.fR2&(~state.fE));
		state.fAR=(state.fAL2&state.fBI);
		state.fAR=(state.fBK2^state.fAR);
		state.fBM2=(state.fAR^state.fBM2);
		// fO absorbs the fBM2 chain, and the following steps pair it with fY and fG: fBM2 = fO ^
		// fY, fBK2 = fO & ~fY, fAE = fY & ~fO and fAT2 = fO | fY. Several of these are then masked
		// with ~fG.
		state.fO=(state.fBM2^state.fO);
		state.fBM2=(state.fO^state.fY);
		state.fAR=(state.fG|state.fO);
		state.fAR=(state.fBM2^state.fAR);
		state.fBK2=(state.fO&(~state.fY));
		state.fT=(state.fBK2&(~state.fG));
		state.fAY2=(state.fBK2&(~state.fG));
		state.fCL=(state.fY|state.fBK2);
		state.fCT=(state.fCL&(~state.fG));
		state.fBG2=(state.fCL&(~state.fG));
		state.fBG2=(state.fY^state.fBG2);
		state.fAI2=(state.fBK2^state.fAI2);
		state.fCB=(state.fBK2&(~state.fG));
		state.fCB=(state.fY^state.fCB);
		state.fAT2=(state.fO|state.fY);
		state.fAU=(state.fAT2^state.fAU);
		state.fAT2=(state.fO&(~state.fG));
		state.fAE=(state.fY&(~state.fO));
		state.fAY2=(state.fAE^state.fAY2);
		state.fBX2=(state.fY&(~state.fAE));
		state.fCT=(state.fBX2^state.fCT);
		state.fAD=(state.fG|state.fBX2);
		state.fAD=(state.fAE^state.fAD);
		state.fCD=(state.fAE&(~state.fG));
		state.fCD=(state.fCL^state.fCD);
		state.fCL=(state.fAE^state.fG);
		state.fAQ2=(state.fO&(~state.fG));
		state.fAQ2=(state.fO^state.fAQ2);
		state.fCP=(state.fO&state.fY);
		state.fCP=(state.fCP&(~state.fG));
		state.fCP=(state.fBX2^state.fCP);
		state.fBS=(state.fBI^state.fBS);
		state.fBS=(state.fAL2&state.fBS);
		state.fCM=(state.fBI^state.fCM);
		state.fBS=(state.fCM^state.fBS);
		state.fBS=(state.fBS|state.fBI2);
		state.fBS=(state.fBO^state.fBS);
		// fM2 absorbs the fBS chain. fBS is then rebuilt from fBE & fBL2 for the sum that ends in
		// fA2.
		state.fM2=(state.fBS^state.fM2);
		state.fBS=(state.fBE&state.fBL2);
		state.fBS=(state.fAT^state.fBS);
		state.fAT=(state.fAL&state.fBS);
		state.fAT=(state.fBI^state.fAT);
		state.fAW=(state.fAT^state.fAW);
		state.fBS=(state.fAL&(~state.fBS));
		state.fBS=(state.fAM2^state.fBS);
		state.fBS=(state.fAL2&state.fBS);
		state.fBS=(state.fS2^state.fBS);
		state.fBS=(state.fBI2|state.fBS);
		state.fBS=(state.fAW^state.fBS);
		// fA2 absorbs the last fBS chain. Its entry value gated the fBL, fBV, fBO, fB, fCJ, fBG,
		// fCK and fAV terms early in the call; from here on, its new value is combined with fE2,
		// fY2, fCY, fCZ, fBJ2 and fQ2.
		state.fA2=(state.fBS^state.fA2);
		state.fBS=(state.fA2&state.fE2);
		state.fBS=(state.fE2^state.fBS);
		state.fBS=(state.fQ2&(~state.fBS));
		state.fAW=(state.fA2&state.fCY);
		state.fAW=(state.fE2^state.fAW);
		// fS2 and fAW both receive fQ2 & ~fAW, computed from the fAW just set. The first write
		// reads fAW before the second overwrites it, so swapping the two steps would change fS2.
		state.fS2=(state.fQ2&(~state.fAW));
		state.fAW=(state.fQ2&(~state.fAW));
		state.fAM2=(state.fE2^state.fA2);
		state.fAM2=(state.fQ2&(~state.fAM2));
		state.fAT=(state.fA2&state.fBJ2);
		state.fAT=(state.fBJ2^state.fAT);
		state.fBI=(state.fQ2&(~state.fA2));
		state.fBO=(state.fA2&state.fE2);
		state.fBO=(state.fCE2^state.fBO);
		state.fBO=(state.fQ2&(~state.fBO));
		state.fCM=(state.fA2&(~state.fCY));
		state.fCM=(state.fCZ^state.fCM);
		state.fBI=(state.fCM^state.fBI);
		state.fBS=(state.fCM^state.fBS);
		state.fBS=(state.fBS&(~state.fBU));
		state.fCM=(state.fA2&(~state.fE2));
		state.fCM=(state.fCZ^state.fCM);
		state.fCM=(state.fQ2&state.fCM);
		state.fBX2=(state.fA2&state.fCZ);
		state.fBX2=(state.fCZ^state.fBX2);
		state.fCS=(state.fA2&(~state.fCZ));
		state.fCS=(state.fY2^state.fCS);
		state.fAM2=(state.fCS^state.fAM2);
		state.fAM2=(state.fAM2&(~state.fBU));
		state.fAQ=(state.fA2&(~state.fAQ));
		state.fAQ=(state.fAQ&(~state.fQ2));
		state.fAQ=(state.fBU|state.fAQ);
		state.fAQ=(state.fBI^state.fAQ);
		state.fBI=(state.fA2&state.fY2);
		state.fBI=(state.fCE2^state.fBI);
		state.fBI=(state.fQ2&(~state.fBI));
		state.fCS=(state.fA2&state.fE2);
		state.fCS=(state.fQ2&(~state.fCS));
		state.fCS=(state.fAT^state.fCS);
		state.fCS=(state.fCS&(~state.fBU));
		state.fCV=(state.fA2&(~state.fCZ));
		state.fCV=(state.fE2^state.fCV);
		// The call ends by folding fCV into fB2, which still holds fQ2 & ~fCY from the fQ2 block,
		// and then fB2 into fAW2, which holds the fBU-masked value set after the second fQ2
		// update. These are the last writes; the next call starts from the values left here.
		state.fB2=(state.fCV^state.fB2);
		state.fAW2=(state.fB2^state.fAW2);
	}


}
