// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator (ConvenientBanner, not served by
// Maven Central): makes a new Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
