/*
 * Shows credit packages in a RecyclerView. onCreateViewHolder inflates a row and wraps it in an
 * AvailablePacketViewHolder that keeps this adapter, so a tap can reach the listener.
 * onBindViewHolder then fills that row's title, credits, duration and price from the CreditPackage
 * at the bound position. Every item in the list must be a CreditPackage, because it is cast
 * without a check.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.anapnoi.R;

import java.util.Currency;
import java.util.List;

import model.AppSettings;
import model.CreditPackage;
import listeners.RowClickListener;

public final class AvailablePacketAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final AppSettings settings;
    public final RowClickListener listener;

    public AvailablePacketAdapter(Context context, List items, AppSettings settings, RowClickListener listener) {
        this.context = context;
        this.items = items;
        this.settings = settings;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates AvailablePacketViewHolder.
        AvailablePacketViewHolder availablePacketViewHolder = (AvailablePacketViewHolder) viewHolder;
        CreditPackage creditPackage = (CreditPackage) this.items.get(i);
        availablePacketViewHolder.title.setText(creditPackage.name);
        int credits = creditPackage.credits;
        // -1 credits means the packet is unlimited
        availablePacketViewHolder.credits.setText(credits == -1 ? this.context.getResources().getString(R.string.unlimited) : String.valueOf(credits));
        // The amount and type are joined with a space, e.g. 30 and "days" give "30 days".
        availablePacketViewHolder.duration.setText(creditPackage.duration + " " + creditPackage.durationType);
        // Currency.getInstance throws if settings.currency names no known currency, so binding a
        // row fails on a bad setting.
        String symbol = Currency.getInstance(this.settings.currency).getSymbol();
        // String.format without a locale uses the default one, so 15.5 shows as "15.50€" or
        // "15,50€", with the symbol after the number.
        availablePacketViewHolder.price.setText(String.format("%.2f", Double.valueOf(creditPackage.price)) + symbol);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        return new AvailablePacketViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.available_packet_item, viewGroup, false));
    }
}
