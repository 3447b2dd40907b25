// Stand-in for the cipher's state: the int words the four BitsliceRound, BitsliceRound2, StateMixer
// and StateUpdater steps read and write, listed from those files.
package unnamed;

final class CipherState {
    int fA, fA2, fB, fB2, fC, fD, fD2, fE, fE2, fF, fG, fG2, fH, fH2, fI, fI2, fJ, fJ2, fK, fK2, fL,
        fL2, fM, fM2, fN, fN2, fO, fO2, fP, fP2, fQ, fQ2, fR, fR2, fS, fS2, fT, fT2, fU, fV, fV2,
        fW, fW2, fX, fY, fY2, fZ, fZ2, fAA, fAA2, fAB, fAB2, fAC, fAC2, fAD, fAD2, fAE, fAE2, fAF,
        fAF2, fAG, fAH, fAH2, fAI, fAI2, fAJ, fAJ2, fAK, fAK2, fAL, fAL2, fAM, fAM2, fAN, fAN2, fAO,
        fAO2, fAP, fAP2, fAQ, fAQ2, fAR, fAR2, fAS, fAS2, fAT, fAT2, fAU, fAU2, fAV, fAV2, fAW,
        fAW2, fAX, fAX2, fAY, fAY2, fAZ, fAZ2, fBA, fBA2, fBB, fBB2, fBC, fBC2, fBD, fBD2, fBE,
        fBE2, fBF, fBG, fBG2, fBH, fBH2, fBI, fBI2, fBJ, fBJ2, fBK, fBK2, fBL, fBL2, fBM, fBM2, fBN,
        fBN2, fBO, fBO2, fBP, fBP2, fBQ, fBQ2, fBR, fBR2, fBS, fBS2, fBT, fBU, fBU2, fBV, fBV2, fBW,
        fBW2, fBX, fBX2, fBY, fBY2, fBZ, fBZ2, fCA, fCA2, fCB, fCB2, fCC, fCC2, fCD, fCD2, fCE,
        fCE2, fCF, fCF2, fCG, fCG2, fCH, fCI, fCJ, fCK, fCL, fCM, fCN, fCO, fCP, fCQ, fCR, fCS, fCT,
        fCU, fCV, fCW, fCX, fCY, fCZ;
    int s0, s1, s2, s3, s4, s5, s6, s8, s9, s10, s11, s12, s13, s14, s16, s17, s18, s20, s21, s22,
        s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38, s39, s40,
        s41, s42, s43, s44, s45, s46, s47, s49, s50, s51, s52, s53, s54, s55, s56, s58, s59, s60,
        s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78,
        s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96,
        s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112,
        s113, s114, s115, s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126, s127,
        s128, s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141, s142,
        s143, s144, s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156, s157,
        s158, s159, s160, s161, s162, s163, s164;
    int w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
        w20, w22, w23, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39,
        w40, w41, w43, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59,
        w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77,
        w78, w79, w80, w81, w82, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97, w98,
        w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112, w113, w114,
        w115, w116, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130,
        w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145,
        w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162,
        w163, w164;
    int x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x13, x14, x15, x16, x17, x18, x19, x20,
        x21, x22, x23, x24, x25, x26, x27, x28, x29, x31, x32, x33, x34, x35, x36, x37, x38, x39,
        x40, x41, x42, x44, x45, x47, x48, x49, x50, x52, x53, x54, x56, x57, x58, x59, x60, x61,
        x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77, x78, x79,
        x80, x81, x82, x84, x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97, x98, x99,
        x100, x101, x102, x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114, x115,
        x116, x117, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x130,
        x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145,
        x146, x147, x149, x150, x151, x152, x153, x154, x155, x157, x158, x159, x160, x161, x162,
        x163, x164;
}
