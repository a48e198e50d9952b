/*
 * Builds one pager page for each entry of a map keyed by "Badges" and "Offers", joining both lists
 * into a single sequence with badges first. Each page is a new BadgeDetailsFragment2 whose
 * arguments hold the item as a parcelable and a heading string. The heading is the offer title
 * when the item's id matches any current offer id, and the badge title otherwise. The page list is
 * fixed in the constructor, but the offers are read from the map again each time a page is built.
 */
package adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.CollectionsKt;
import app.rewards.enroll.BadgeDetailsFragment2;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.BadgesDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BadgesOffersPagerAdapter extends FragmentPagerAdapter {

    public final Context context;
    public final HashMap<String, List<BadgesDetails>> badgesAndOffers;
    /**
     * Badges followed by offers, filled once in the constructor; its size is the page count and
     * its index is the page position.
     */
    public final ArrayList<BadgesDetails> combinedItems;

    public BadgesOffersPagerAdapter(Context context, FragmentManager fm, HashMap<String, List<BadgesDetails>> badgesAndOffers) {
        super(fm, 0);
        this.context = context;
        this.badgesAndOffers = badgesAndOffers;
        combinedItems = new ArrayList<>();

        // A missing key counts as an empty list, so a map with neither key gives zero pages.
        List<BadgesDetails> badgesList = badgesAndOffers.get("Badges");
        if (badgesList == null) {
            badgesList = new ArrayList<BadgesDetails>();
        }
        combinedItems.addAll(badgesList);

        List<BadgesDetails> offersList = badgesAndOffers.get("Offers");
        if (offersList == null) {
            offersList = new ArrayList<BadgesDetails>();
        }
        combinedItems.addAll(offersList);
    }

    @Override
    public final int getCount() {
        return combinedItems.size();
    }

    @Override
    public final Fragment getItem(int position) {
        List<BadgesDetails> offers = badgesAndOffers.get("Offers");
        if (offers == null) {
            offers = new ArrayList<BadgesDetails>();
        }

        final BadgesDetails item = combinedItems.get(position);
        // Items whose id is among the offers get the offer heading.
        ArrayList<Object> offerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offers, 10));
        for (BadgesDetails offer : offers) {
            offerIds.add(offer.getU_Id());
        }
        // Matching is by id, not by object, so a badge that shares an id with an offer also gets
        // the offer heading; a null item looks up null, which matches only if some offer id is
        // null.
        boolean contains = CollectionsKt.toSet(offerIds).contains(item != null ? item.getU_Id() : null);
        int contentResId = contains ? R.string.offer_details : R.string.badge_details;
        String heading = context.getString(contentResId);
        // This is the same element as item, fetched again by position.
        BadgesDetails data = combinedItems.get(position);
        Fragment fragment = new BadgeDetailsFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("heading_key", heading);
        bundle.putParcelable("badges_data_key", data);
        fragment.setArguments(bundle);
        return fragment;
    }
}
