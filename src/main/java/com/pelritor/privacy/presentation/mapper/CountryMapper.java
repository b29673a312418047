/*
 * Converts between CountryCode constants and CountryRegion display models, and finds each
 * country's localized name resource. getStringResourceId is a static switch from constant to
 * string resource, with a guard for any constant it does not list. The instance methods, reached
 * through INSTANCE, wrap CountryCode.Companion lookups into new CountryRegion objects. Every
 * CountryRegion built here passes false as its second constructor argument, except the one from
 * getDefaultCountry, which passes true for UNITED_STATES. No state is kept between calls, and each
 * call returns freshly built objects.
 */
package com.pelritor.privacy.presentation.mapper;

import com.pelritor.privacy.domain.model.CountryCode;
import com.pelritor.privacy.domain.model.CountryRegion;
import com.pelritor.privacy.presentation.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.UnreachableBranchGuard;

/**
 * Maps between domain-level [CountryCode] enum and presentation-level [CountryRegion] models.
 */
public final class CountryMapper {
    /**
     * This is the single shared instance, used to reach fromIsoCode, getAllCountries and
     * getDefaultCountry. getStringResourceId is static and needs no instance.
     */
    public static final CountryMapper INSTANCE = new CountryMapper();

    /**
     * The constructor is private so that INSTANCE stays the only instance. The class has no
     * fields, so sharing it carries no state between callers.
     */
    private CountryMapper() {}

    /**
     * Get the string resource ID for a country name.
     */
    public static final int getStringResourceId(CountryCode code) {
        // A null code throws NullPointerException at the switch itself, before any case is
        // checked. Case order has no effect on the result, because an enum switch dispatches on
        // the constant rather than scanning the cases top to bottom. The list is mostly
        // alphabetical by constant name, with a few exceptions marked below.
        switch (code) {
            // Each resource suffix is the lowercase ISO 3166-1 alpha-2 code, not an abbreviation
            // of the constant name. A new constant therefore needs a resource named after its
            // code; for example, AFGHANISTAN maps to country_af.
            case AFGHANISTAN:
                return R.string.country_af;
            case ALBANIA:
                return R.string.country_al;
            // Here the code differs from the English name: ALGERIA maps to dz. Resource names
            // therefore cannot be derived mechanically from constant names.
            case ALGERIA:
                return R.string.country_dz;
            case AMERICAN_SAMOA:
                return R.string.country_as;
            case ANDORRA:
                return R.string.country_ad;
            case ANGOLA:
                return R.string.country_ao;
            case ANGUILLA:
                return R.string.country_ai;
            case ANTARCTICA:
                return R.string.country_aq;
            case ANTIGUA_AND_BARBUDA:
                return R.string.country_ag;
            case ARGENTINA:
                return R.string.country_ar;
            case ARMENIA:
                return R.string.country_am;
            case ARUBA:
                return R.string.country_aw;
            case AUSTRALIA:
                return R.string.country_au;
            case AUSTRIA:
                return R.string.country_at;
            case AZERBAIJAN:
                return R.string.country_az;
            // ALAND_ISLANDS comes after AZERBAIJAN instead of in its alphabetical place. Position
            // does not affect dispatch, but it matters when scanning the list for a missing
            // constant.
            case ALAND_ISLANDS:
                return R.string.country_ax;
            case BAHAMAS:
                return R.string.country_bs;
            case BAHRAIN:
                return R.string.country_bh;
            case BANGLADESH:
                return R.string.country_bd;
            case BARBADOS:
                return R.string.country_bb;
            case BELGIUM:
                return R.string.country_be;
            case BELIZE:
                return R.string.country_bz;
            case BENIN:
                return R.string.country_bj;
            case BERMUDA:
                return R.string.country_bm;
            case BHUTAN:
                return R.string.country_bt;
            case BOLIVIA:
                return R.string.country_bo;
            case BOSNIA_AND_HERZEGOVINA:
                return R.string.country_ba;
            case BOTSWANA:
                return R.string.country_bw;
            case BRAZIL:
                return R.string.country_br;
            case BRITISH_INDIAN_OCEAN_TERRITORY:
                return R.string.country_io;
            case BRITISH_VIRGIN_ISLANDS:
                return R.string.country_vg;
            case BRUNEI:
                return R.string.country_bn;
            case BULGARIA:
                return R.string.country_bg;
            case BURKINA_FASO:
                return R.string.country_bf;
            case BURUNDI:
                return R.string.country_bi;
            // BONAIRE_SINT_EUSTATIUS_SABA and BOUVET_ISLAND also come after BURUNDI, out of
            // alphabetical order. Check the whole B block before concluding a constant is absent.
            case BONAIRE_SINT_EUSTATIUS_SABA:
                return R.string.country_bq;
            case BOUVET_ISLAND:
                return R.string.country_bv;
            // CAMBODIA maps to kh, not to a code starting with c. This is another case where the
            // name and the resource suffix do not share a first letter.
            case CAMBODIA:
                return R.string.country_kh;
            case CAMEROON:
                return R.string.country_cm;
            case CANADA:
                return R.string.country_ca;
            case CAPE_VERDE:
                return R.string.country_cv;
            case CAYMAN_ISLANDS:
                return R.string.country_ky;
            case CENTRAL_AFRICAN_REPUBLIC:
                return R.string.country_cf;
            case CHAD:
                return R.string.country_td;
            case CHILE:
                return R.string.country_cl;
            case CHINA:
                return R.string.country_cn;
            case CHRISTMAS_ISLAND:
                return R.string.country_cx;
            case COCOS_ISLANDS:
                return R.string.country_cc;
            case COLOMBIA:
                return R.string.country_co;
            case COMOROS:
                return R.string.country_km;
            // The two Congo constants must stay paired correctly: CONGO_DRC maps to cd and
            // CONGO_REPUBLIC maps to cg. Because the names share a prefix, swapping them would
            // still compile and would silently show the other country's name.
            case CONGO_DRC:
                return R.string.country_cd;
            case CONGO_REPUBLIC:
                return R.string.country_cg;
            case COOK_ISLANDS:
                return R.string.country_ck;
            case COSTA_RICA:
                return R.string.country_cr;
            // CROATIA maps to hr, taken from the country's own-language name. Like ALGERIA, its
            // suffix cannot be guessed from the English constant name.
            case CROATIA:
                return R.string.country_hr;
            case CUBA:
                return R.string.country_cu;
            case CURACAO:
                return R.string.country_cw;
            case CYPRUS:
                return R.string.country_cy;
            case CZECH_REPUBLIC:
                return R.string.country_cz;
            case DENMARK:
                return R.string.country_dk;
            case DJIBOUTI:
                return R.string.country_dj;
            case DOMINICA:
                return R.string.country_dm;
            case DOMINICAN_REPUBLIC:
                return R.string.country_do;
            // EAST_TIMOR maps to tl, so its resource sorts far from the E constants even though
            // the case sits among them.
            case EAST_TIMOR:
                return R.string.country_tl;
            case ECUADOR:
                return R.string.country_ec;
            case EGYPT:
                return R.string.country_eg;
            case EL_SALVADOR:
                return R.string.country_sv;
            case EQUATORIAL_GUINEA:
                return R.string.country_gq;
            case ERITREA:
                return R.string.country_er;
            case ESTONIA:
                return R.string.country_ee;
            case ETHIOPIA:
                return R.string.country_et;
            case FALKLAND_ISLANDS:
                return R.string.country_fk;
            case FAROE_ISLANDS:
                return R.string.country_fo;
            case FIJI:
                return R.string.country_fj;
            case FINLAND:
                return R.string.country_fi;
            case FRANCE:
                return R.string.country_fr;
            case FRENCH_GUIANA:
                return R.string.country_gf;
            case FRENCH_POLYNESIA:
                return R.string.country_pf;
            case FRENCH_SOUTHERN_TERRITORIES:
                return R.string.country_tf;
            case GABON:
                return R.string.country_ga;
            case GAMBIA:
                return R.string.country_gm;
            case GEORGIA:
                return R.string.country_ge;
            // GERMANY maps to de, not to a g code. Its resource file entry is found under
            // country_de.
            case GERMANY:
                return R.string.country_de;
            case GHANA:
                return R.string.country_gh;
            case GIBRALTAR:
                return R.string.country_gi;
            case GREECE:
                return R.string.country_gr;
            case GREENLAND:
                return R.string.country_gl;
            case GRENADA:
                return R.string.country_gd;
            case GUADELOUPE:
                return R.string.country_gp;
            case GUAM:
                return R.string.country_gu;
            case GUATEMALA:
                return R.string.country_gt;
            case GUERNSEY:
                return R.string.country_gg;
            case GUINEA:
                return R.string.country_gn;
            case GUINEA_BISSAU:
                return R.string.country_gw;
            case GUYANA:
                return R.string.country_gy;
            case HAITI:
                return R.string.country_ht;
            case HEARD_ISLAND_MCDONALD_ISLANDS:
                return R.string.country_hm;
            case HONDURAS:
                return R.string.country_hn;
            case HONG_KONG:
                return R.string.country_hk;
            case HUNGARY:
                return R.string.country_hu;
            case ICELAND:
                return R.string.country_is;
            case INDIA:
                return R.string.country_in;
            case INDONESIA:
                return R.string.country_id;
            case IRAN:
                return R.string.country_ir;
            case IRAQ:
                return R.string.country_iq;
            case IRELAND:
                return R.string.country_ie;
            case ISLE_OF_MAN:
                return R.string.country_im;
            case ISRAEL:
                return R.string.country_il;
            case ITALY:
                return R.string.country_it;
            // IVORY_COAST maps to ci, from the French form of the name. Search for country_ci, not
            // an i code, when editing its translation.
            case IVORY_COAST:
                return R.string.country_ci;
            case JAMAICA:
                return R.string.country_jm;
            case JAPAN:
                return R.string.country_jp;
            case JERSEY:
                return R.string.country_je;
            case JORDAN:
                return R.string.country_jo;
            case KAZAKHSTAN:
                return R.string.country_kz;
            case KENYA:
                return R.string.country_ke;
            case KIRIBATI:
                return R.string.country_ki;
            case KUWAIT:
                return R.string.country_kw;
            case KYRGYZSTAN:
                return R.string.country_kg;
            case LAOS:
                return R.string.country_la;
            case LATVIA:
                return R.string.country_lv;
            case LEBANON:
                return R.string.country_lb;
            case LESOTHO:
                return R.string.country_ls;
            case LIBERIA:
                return R.string.country_lr;
            case LIBYA:
                return R.string.country_ly;
            case LIECHTENSTEIN:
                return R.string.country_li;
            case LITHUANIA:
                return R.string.country_lt;
            case LUXEMBOURG:
                return R.string.country_lu;
            case MACAU:
                return R.string.country_mo;
            case MACEDONIA:
                return R.string.country_mk;
            case MADAGASCAR:
                return R.string.country_mg;
            case MALAWI:
                return R.string.country_mw;
            case MALAYSIA:
                return R.string.country_my;
            case MALDIVES:
                return R.string.country_mv;
            case MALI:
                return R.string.country_ml;
            case MALTA:
                return R.string.country_mt;
            case MARSHALL_ISLANDS:
                return R.string.country_mh;
            case MARTINIQUE:
                return R.string.country_mq;
            case MAURITANIA:
                return R.string.country_mr;
            case MAURITIUS:
                return R.string.country_mu;
            case MAYOTTE:
                return R.string.country_yt;
            case MEXICO:
                return R.string.country_mx;
            case MICRONESIA:
                return R.string.country_fm;
            case MOLDOVA:
                return R.string.country_md;
            case MONACO:
                return R.string.country_mc;
            case MONGOLIA:
                return R.string.country_mn;
            case MONTENEGRO:
                return R.string.country_me;
            case MONTSERRAT:
                return R.string.country_ms;
            case MOROCCO:
                return R.string.country_ma;
            case MOZAMBIQUE:
                return R.string.country_mz;
            case MYANMAR:
                return R.string.country_mm;
            case NAMIBIA:
                return R.string.country_na;
            case NAURU:
                return R.string.country_nr;
            case NEPAL:
                return R.string.country_np;
            case NETHERLANDS:
                return R.string.country_nl;
            case NEW_CALEDONIA:
                return R.string.country_nc;
            case NEW_ZEALAND:
                return R.string.country_nz;
            case NICARAGUA:
                return R.string.country_ni;
            case NIGER:
                return R.string.country_ne;
            case NIGERIA:
                return R.string.country_ng;
            case NIUE:
                return R.string.country_nu;
            case NORFOLK_ISLAND:
                return R.string.country_nf;
            case NORTHERN_MARIANA_ISLANDS:
                return R.string.country_mp;
            case NORWAY:
                return R.string.country_no;
            case OMAN:
                return R.string.country_om;
            case PAKISTAN:
                return R.string.country_pk;
            case PALAU:
                return R.string.country_pw;
            case PALESTINIAN_TERRITORIES:
                return R.string.country_ps;
            case PANAMA:
                return R.string.country_pa;
            case PAPUA_NEW_GUINEA:
                return R.string.country_pg;
            case PARAGUAY:
                return R.string.country_py;
            case PERU:
                return R.string.country_pe;
            case PHILIPPINES:
                return R.string.country_ph;
            case PITCAIRN_ISLANDS:
                return R.string.country_pn;
            case POLAND:
                return R.string.country_pl;
            case PORTUGAL:
                return R.string.country_pt;
            case PUERTO_RICO:
                return R.string.country_pr;
            case QATAR:
                return R.string.country_qa;
            // ROMANIA is placed before REUNION here, out of alphabetical order. Dispatch is
            // unaffected, but keep this in mind when checking the R block for completeness.
            case ROMANIA:
                return R.string.country_ro;
            case REUNION:
                return R.string.country_re;
            case RWANDA:
                return R.string.country_rw;
            case RUSSIA:
                return R.string.country_ru;
            case SAINT_BARTHELEMY:
                return R.string.country_bl;
            case SAINT_HELENA:
                return R.string.country_sh;
            case SAINT_KITTS_NEVIS:
                return R.string.country_kn;
            case SAINT_LUCIA:
                return R.string.country_lc;
            case SAINT_MARTIN:
                return R.string.country_mf;
            case SAINT_PIERRE_MIQUELON:
                return R.string.country_pm;
            case SAINT_VINCENT_GRENADINES:
                return R.string.country_vc;
            case SAMOA:
                return R.string.country_ws;
            case SAN_MARINO:
                return R.string.country_sm;
            case SAUDI_ARABIA:
                return R.string.country_sa;
            case SENEGAL:
                return R.string.country_sn;
            // SERBIA maps to rs, so its resource sits among the R codes despite the S constant
            // name.
            case SERBIA:
                return R.string.country_rs;
            case SEYCHELLES:
                return R.string.country_sc;
            case SIERRA_LEONE:
                return R.string.country_sl;
            case SINGAPORE:
                return R.string.country_sg;
            case SINT_MAARTEN:
                return R.string.country_sx;
            case SLOVAKIA:
                return R.string.country_sk;
            case SLOVENIA:
                return R.string.country_si;
            case SOLOMON_ISLANDS:
                return R.string.country_sb;
            case SOMALIA:
                return R.string.country_so;
            case SOUTH_AFRICA:
                return R.string.country_za;
            case SOUTH_GEORGIA_SANDWICH_ISLANDS:
                return R.string.country_gs;
            case SOUTH_KOREA:
                return R.string.country_kr;
            case SOUTH_SUDAN:
                return R.string.country_ss;
            // SPAIN maps to es, its Spanish-name code, rather than to an s code.
            case SPAIN:
                return R.string.country_es;
            case SRI_LANKA:
                return R.string.country_lk;
            case SUDAN:
                return R.string.country_sd;
            case SURINAME:
                return R.string.country_sr;
            case SVALBARD_JAN_MAYEN:
                return R.string.country_sj;
            case SWAZILAND:
                return R.string.country_sz;
            case SWEDEN:
                return R.string.country_se;
            // SWITZERLAND maps to ch, from its Latin name, not to an s or w code.
            case SWITZERLAND:
                return R.string.country_ch;
            case SYRIA:
                return R.string.country_sy;
            // SAO_TOME_PRINCIPE comes after SYRIA instead of among the earlier SA constants. It
            // maps to st.
            case SAO_TOME_PRINCIPE:
                return R.string.country_st;
            case TAIWAN:
                return R.string.country_tw;
            case TAJIKISTAN:
                return R.string.country_tj;
            case TANZANIA:
                return R.string.country_tz;
            case THAILAND:
                return R.string.country_th;
            case TOGO:
                return R.string.country_tg;
            case TOKELAU:
                return R.string.country_tk;
            case TONGA:
                return R.string.country_to;
            case TRINIDAD_TOBAGO:
                return R.string.country_tt;
            case TUNISIA:
                return R.string.country_tn;
            case TURKEY:
                return R.string.country_tr;
            case TURKMENISTAN:
                return R.string.country_tm;
            case TURKS_CAICOS_ISLANDS:
                return R.string.country_tc;
            case TUVALU:
                return R.string.country_tv;
            case US_MINOR_OUTLYING_ISLANDS:
                return R.string.country_um;
            case US_VIRGIN_ISLANDS:
                return R.string.country_vi;
            case UGANDA:
                return R.string.country_ug;
            case UKRAINE:
                return R.string.country_ua;
            case UNITED_ARAB_EMIRATES:
                return R.string.country_ae;
            // UNITED_KINGDOM maps to gb, not uk. A resource named country_uk would never be
            // reached by this switch.
            case UNITED_KINGDOM:
                return R.string.country_gb;
            // UNITED_STATES is the constant getDefaultCountry uses, so this resource is the name
            // the default region resolves to.
            case UNITED_STATES:
                return R.string.country_us;
            case URUGUAY:
                return R.string.country_uy;
            case UZBEKISTAN:
                return R.string.country_uz;
            case VANUATU:
                return R.string.country_vu;
            case VATICAN_CITY:
                return R.string.country_va;
            case VENEZUELA:
                return R.string.country_ve;
            case VIETNAM:
                return R.string.country_vn;
            case WALLIS_FUTUNA:
                return R.string.country_wf;
            case WESTERN_SAHARA:
                return R.string.country_eh;
            case YEMEN:
                return R.string.country_ye;
            case ZAMBIA:
                return R.string.country_zm;
            case ZIMBABWE:
                return R.string.country_zw;
            // This branch is hit only when the CountryCode passed in matches none of the cases
            // above. One way that happens is a constant added to the enum after this class was
            // compiled, because an enum switch is bound to the constants known at compile time.
            default:
                // Every enum constant is handled above; reaching here is an error
                UnreachableBranchGuard.fail();
                // Java cannot see that fail() ends the branch, so a return statement is needed for
                // the method to compile. If fail() does return normally, the caller receives 0,
                // which Android treats as no resource.
                return 0;
        }
    }

    /**
     * Convert an ISO country code to a presentation [CountryRegion], or null if the code is unknown.
     */
    public final CountryRegion fromIsoCode(String isoCode) {
        // Parsing is delegated to CountryCode.Companion.fromIsoCode, and a null result means the
        // string matched no constant. Whether matching ignores case or surrounding spaces is
        // decided by that companion method, not here.
        CountryCode domainCode = CountryCode.Companion.fromIsoCode(isoCode);
        if (domainCode != null) {
            // The region is built with false as the second argument, the same as in
            // getAllCountries. A looked-up region never carries the true flag that
            // getDefaultCountry sets, even for the United States code.
            return new CountryRegion(domainCode, false);
        }
        // This is reached only when the lookup found no constant. It passes null through instead
        // of throwing, so callers must handle null.
        return null;
    }

    /**
     * Get the list of all supported countries.
     */
    public final List<CountryRegion> getAllCountries() {
        // The result follows the iteration order of CountryCode.Companion.all(). Nothing here
        // sorts, so a list sorted by localized name must be produced by the caller.
        Iterable<CountryCode> codes = CountryCode.Companion.all();
        // collectionSizeOrDefault returns the size when codes is a Collection and 10 otherwise.
        // With 240 codes in a Collection, the list is presized to 240 and never grows. A plain
        // Iterable starts the list at capacity 10, and it grows as entries are added.
        ArrayList<CountryRegion> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
        for (CountryCode code : codes) {
            // Each entry is a new region with false, so no element of this list is marked the way
            // getDefaultCountry marks its result, including the UNITED_STATES entry.
            list.add(new CountryRegion(code, false));
        }
        return list;
    }

    /**
     * Get the default selected country (United States).
     */
    public final CountryRegion getDefaultCountry() {
        // A new object is returned on each call, so identity (==) comparison against an earlier
        // default or a list entry fails. Its only difference from the UNITED_STATES entry built by
        // getAllCountries is the true second argument.
        return new CountryRegion(CountryCode.UNITED_STATES, true);
    }
}
