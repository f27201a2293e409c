package com.caverock.androidsvg;

public class OooO0OO_2 {
    public CSSParser.Ruleset OooO00o = null;
    public PreserveAspectRatio OooO0O0 = null;
    public SVG.Box OooO0OO = null;
    public String OooO0Oo = null;
    public SVG.Box OooO0o0 = null;


    public OooO0OO_2()
    {
    }


    // Copies every field of the given instance.
    public OooO0OO_2(OooO0OO_2 inherit)
    {
        // Only references are copied, so both instances share the referenced objects; a null
        // argument throws NullPointerException.
        this.OooO00o = inherit.OooO00o;
        this.OooO0O0 = inherit.OooO0O0;
        this.OooO0OO = inherit.OooO0OO;
        this.OooO0Oo = inherit.OooO0Oo;
        this.OooO0o0 = inherit.OooO0o0;
    }


    public boolean OooO00o()
    {
        // True only when OooO00o and its inner OooO00o are non-null and the inner collection has
        // at least one element.
        return (OooO00o != null && OooO00o.getRules() != null && OooO00o.getRules().size() > 0);
    }

}
