/*
 * Binds one of three kinds of rows to a RecyclerView: class sessions with seat, waitlist and
 * reservation state, purchased packets, or dated user notes. The kind is the viewType fixed at
 * construction, and both onCreateViewHolder and onBindViewHolder switch on that field. Every row
 * of one adapter therefore shares one layout, and items must hold only the matching model type.
 * context is kept as an Object and cast to Context where class and packet rows need strings,
 * resources or colours. Note holders receive the adapter itself.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import gr.zallatro.anapnoi.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import model.ClassSession;
import model.Packet;
import model.DatedEntry;

public final class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;
    /**
     * Cast to Context in the class and packet bindings, so those adapters need a real Context
     * here. The note binding doesn't read it.
     */
    public final Object context;
    /**
     * 0 for class sessions, 1 for packets, any other value for user notes.
     */
    public final int viewType;

    public MixedListAdapter(List items, int viewType, Object context) {
        this.viewType = viewType;
        this.items = items;
        this.context = context;
    }

    /**
     * Shortcut for a packet list, which fixes the kind at 1.
     */
    public MixedListAdapter(Context context, List items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so the field, not the parameter, decides the layout.
        switch(this.viewType) {
            case 0:
                View classItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.class_item, parent, false);
                ClassViewHolder classHolder = new ClassViewHolder(classItemView);
                // Views are looked up once and cached, so binding, which repeats while scrolling,
                // does no lookups.
                classHolder.colorView = classItemView.findViewById(R.id.classcolor);
                classHolder.imageView = classItemView.findViewById(R.id.classimage);
                classHolder.titleView = classItemView.findViewById(R.id.classtitle);
                classHolder.trainerView = classItemView.findViewById(R.id.classtrainer);
                classHolder.timeView = classItemView.findViewById(R.id.classtime);
                classHolder.seatsView = classItemView.findViewById(R.id.classseats);
                classHolder.waitSeatsView = classItemView.findViewById(R.id.classwaitseats);
                classHolder.reservedView = classItemView.findViewById(R.id.userreserved);
                classHolder.progressBar = classItemView.findViewById(R.id.classprogress);
                classHolder.waitlistView = classItemView.findViewById(R.id.classreservewaitlist);
                classHolder.courseContainer = classItemView.findViewById(R.id.courseContainer);
                return classHolder;
            case 1:
                View packetItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.packet_item, parent, false);
                PacketViewHolder packetHolder = new PacketViewHolder(packetItemView);
                packetHolder.nameView = packetItemView.findViewById(R.id.packetname);
                packetHolder.creditsView = packetItemView.findViewById(R.id.packetcredits);
                packetHolder.durationView = packetItemView.findViewById(R.id.packetduration);
                packetHolder.purchaseView = packetItemView.findViewById(R.id.packetpurchase);
                packetHolder.fromView = packetItemView.findViewById(R.id.packetfrom);
                packetHolder.expiryView = packetItemView.findViewById(R.id.packetexpire);
                return packetHolder;
            default:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.user_note_item, parent, false);
                // Note holders get the adapter along with the view.
                return new UserNoteViewHolder(this, itemView);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.viewType) {
            case 0:
                ClassSession session = (ClassSession) items.get(position);
                ClassViewHolder classHolder = (ClassViewHolder) holder;

                classHolder.titleView.setText(session.name);
                // trainer must be non-null. An empty trainer or hideTrainer hides the line;
                // otherwise the line is shown again, since a recycled holder may have hidden it.
                if (session.trainer.equals("") || session.hideTrainer) {
                    classHolder.trainerView.setVisibility(View.GONE);
                } else {
                    if (classHolder.trainerView.getVisibility() == View.GONE)
                        classHolder.trainerView.setVisibility(View.VISIBLE);
                    classHolder.trainerView.setText(session.trainer);
                }
                classHolder.timeView.setText(session.time);
                // class_item has no padding of its own; availability-only rows set theirs below.
                classHolder.courseContainer.setPadding(0, 0, 0, 0);

                // Rows with no capacity, or flagged availability-only, get no counts and no
                // progress bar. Availability-only rows show a yes/no seats message, hidden along
                // with the wait line when the member has reserved. A negative freeSeats sets no
                // text, so the earlier text stays. Other zero-capacity rows hide the seats line.
                if (session.capacity == 0 || session.availabilityOnly) {
                    if (session.availabilityOnly) {
                        classHolder.courseContainer.setPadding(5, 5, 5, 2);
                        if(session.reserved){
                            classHolder.seatsView.setVisibility(View.GONE);
                            classHolder.waitSeatsView.setVisibility(View.GONE);
                        }
                        else{
                            classHolder.seatsView.setVisibility(View.VISIBLE);
                            classHolder.waitSeatsView.setVisibility(View.VISIBLE);
                        }
                        if (session.freeSeats > 0) {
                            classHolder.seatsView.setText(R.string.there_are_available_seats);
                            // Copies the time line's colour to undo a red set by an earlier bind.
                            classHolder.seatsView.setTextColor(classHolder.timeView.getCurrentTextColor());
                        } else {
                            if (session.freeSeats == 0) {
                                classHolder.seatsView.setText(R.string.there_are_no_available_seats);
                                classHolder.seatsView.setTextColor(Color.RED);
                            }
                        }
                    } else {
                        classHolder.seatsView.setVisibility(View.GONE);
                    }
                    classHolder.progressBar.setVisibility(View.GONE);
                } else {
                    // Reads as the frseats label followed by ": 3/10" for 3 free of 10.
                    classHolder.seatsView.setText(new StringBuilder().append(((Context) context).getString(R.string.frseats)).append(": ").append(session.freeSeats).append("/").append(session.capacity));
                    // Percentage taken, with integer division: capacity 10 with 3 free gives 70,
                    // and capacity 3 with 1 free gives 66. capacity is non-zero in this branch, so
                    // there is no division by zero.
                    classHolder.progressBar.setProgress((session.capacity - session.freeSeats) * 100 / session.capacity);
                    if (session.freeSeats == 0) {
                        classHolder.seatsView.setTextColor(Color.RED);
                    } else {
                        classHolder.seatsView.setTextColor(classHolder.timeView.getCurrentTextColor());
                    }
                    // Shown again because a holder recycled from a zero-capacity row may have
                    // these hidden.
                    if (classHolder.seatsView.getVisibility() != View.VISIBLE)
                        classHolder.seatsView.setVisibility(View.VISIBLE);
                    if (classHolder.progressBar.getVisibility() != View.VISIBLE)
                        classHolder.progressBar.setVisibility(View.VISIBLE);
                }

                // session.color must be hex digits, without the '#', in a length parseColor
                // accepts (six or eight), or parseColor throws IllegalArgumentException.
                int color = Color.parseColor("#" + session.color);
                classHolder.colorView.setBackgroundColor(color);

                // A wait total of zero hides the waitlist line. Availability-only rows set its
                // visibility above; other rows show it again after a recycled row hid it.
                if (session.waitListSize != 0) {
                    if (!session.availabilityOnly)
                        classHolder.waitSeatsView.setVisibility(View.VISIBLE);
                    // Shows free wait seats over the wait total, such as 0/5, in red when no wait
                    // seat is left.
                    classHolder.waitSeatsView.setText(new StringBuilder().append(((Context) context).getString(R.string.waitSeats)).append(": ").append(session.freeWaitSeats).append("/").append(session.waitListSize));
                    if (session.freeWaitSeats == 0) {
                        classHolder.waitSeatsView.setTextColor(Color.RED);
                    } else {
                        classHolder.waitSeatsView.setTextColor(classHolder.timeView.getCurrentTextColor());
                    }
                } else {
                    classHolder.waitSeatsView.setVisibility(View.GONE);
                }

                // Hidden first so a recycled holder doesn't keep it. It shows only for a reserved
                // session whose reservedCount exceeds capacity, for example 11 reserved with a
                // capacity of 10.
                classHolder.waitlistView.setVisibility(View.GONE);
                if (!session.reserved) {
                    classHolder.reservedView.setVisibility(View.GONE);
                    // Typefaces are set in both branches so a recycled row never keeps the bold of
                    // a reserved session.
                    classHolder.titleView.setTypeface(null, Typeface.NORMAL);
                    classHolder.trainerView.setTypeface(null, Typeface.NORMAL);
                    classHolder.timeView.setTypeface(null, Typeface.NORMAL);
                    classHolder.seatsView.setTypeface(null, Typeface.NORMAL);
                    classHolder.waitSeatsView.setTypeface(null, Typeface.NORMAL);
                } else {
                    classHolder.reservedView.setVisibility(View.VISIBLE);
                    if(session.reservedCount > session.capacity) classHolder.waitlistView.setVisibility(View.VISIBLE);
                    classHolder.titleView.setTypeface(null, Typeface.BOLD);
                    classHolder.trainerView.setTypeface(null, Typeface.BOLD);
                    classHolder.timeView.setTypeface(null, Typeface.BOLD);
                    classHolder.seatsView.setTypeface(null, Typeface.BOLD);
                    classHolder.waitSeatsView.setTypeface(null, Typeface.BOLD);
                }

                // Picasso loads the image into the view asynchronously; the null callback means no
                // success or error handling here.
                Picasso.get().load(session.imageUrl).into(classHolder.imageView, null);
                // Inactive sessions get a fixed grey-blue background. Active ones take the card
                // background for the current night mode, which also undoes the grey on a recycled
                // holder.
                if (!session.active)
                    classHolder.itemView.setBackgroundColor(Color.parseColor("#d3dde4"));
                else {
                    int nightModeFlags = ((Context) context).getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    switch (nightModeFlags) {
                        case Configuration.UI_MODE_NIGHT_YES:
                            classHolder.itemView.setBackgroundColor(((Context) context).getResources().getColor(R.color.cardview_dark_background));
                            break;
                        default:
                            classHolder.itemView.setBackgroundColor(((Context) context).getResources().getColor(R.color.cardview_light_background));
                            break;
                    }
                }
                break;
            case 1:
                Packet packet = (Packet) items.get(position);
                PacketViewHolder packetHolder = (PacketViewHolder) holder;
                packetHolder.nameView.setText(packet.name);
                // Credits of -1 show the unlimited string; any other value shows as a number.
                String credits = packet.credits == -1 ? ((Context) context).getResources().getString(R.string.unlimited) : String.valueOf(packet.credits);
                packetHolder.creditsView.setText(credits);
                // A duration of 3 gives "3 " followed by durationType.
                String unitsStr = packet.duration + " " + packet.durationType;
                packetHolder.durationView.setText(unitsStr);
                packetHolder.purchaseView.setText(packet.purchaseDate);
                packetHolder.fromView.setText(packet.startDate);
                packetHolder.expiryView.setText(packet.expiryDate);
                break;
            default:
                DatedEntry noteItem = (DatedEntry) items.get(position);
                UserNoteViewHolder noteHolder = (UserNoteViewHolder) holder;
                // A new formatter on each bind: two-digit day and month, four-digit year, in the
                // default locale. format accepts a Date, or a Number of epoch milliseconds, for
                // noteItem.date.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                noteHolder.dateView.setText(dateFormat.format(noteItem.date));
                noteHolder.contentView.setText(noteItem.content);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Every kind counts the same items list.
        switch(this.viewType){
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

}
