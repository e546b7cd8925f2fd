/*
 * Backs four different lists, and the constructor picks one by fixing mode: 0 shows currencies
 * with a check mark on the selected code, 1 shows flag currencies with images read from assets, 2
 * shows a repayment schedule, and 3 shows saved loan history. onCreateViewHolder and
 * onBindViewHolder both switch on mode, so the holder created and the holder and item types cast
 * during binding must agree for each mode. items is a raw list whose elements are cast per mode.
 * Row clicks become ItemClickListener objects tagged 0, 1 or 3.
 */
package app.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;


import loan.personal.quickloan.R;
import loan.personal.quickloan.data.local.entities.HistoryLoan;
import loan.personal.quickloan.model.CurrencyItem;
import loan.personal.quickloan.ui.activity.BaseActivity;

import app.messages.CurrencyProvider;

import loan.personal.quickloan.utils.loan.AmountFormatter;

import repayment.RepaymentItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LoanHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Set once by the constructor; every value other than 0, 1 and 2 takes the history branches,
     * and only the mode-3 constructor sets such a value.
     */
    public final int mode;
    /**
     * Holds a currency code String in mode 0 and a whole CurrencyItem in mode 2; each branch casts
     * it to its own type.
     */
    public Object selected;
    /**
     * A Context (a BaseActivity in mode 1); it stays null in mode 0, whose binding takes contexts
     * from the views instead.
     */
    public Object context;

    /**
     * Element type depends on mode: CurrencyItem in modes 0 and 1, RepaymentItem in mode 2,
     * HistoryLoan in mode 3.
     */
    public ArrayList items;

    /**
     * Mode 1: the list comes from CurrencyProvider.getFlagCurrencies() instead of the caller, and
     * the activity is kept because binding reads flag images through its assets.
     */
    public LoanHistoryAdapter(BaseActivity context) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = CurrencyProvider.getFlagCurrencies();
    }

    /**
     * Mode 0: currency is compared with each item's code to choose the check mark; no context is
     * stored.
     */
    public LoanHistoryAdapter(ArrayList items, String currency) {
        this.mode = 0;
        this.items = items;
        this.selected = currency;
    }

    /**
     * Each branch casts holder and item to the types its mode produced, so a holder or list of the
     * wrong kind throws ClassCastException here.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                LanguageViewHolder languageHolder = (LanguageViewHolder)holder;
                Intrinsics.checkNotNullParameter(languageHolder, "holder");
                Object element = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "listCurrency[position]");
                CurrencyItem model = (CurrencyItem)element;
                {
                    languageHolder.img_country.setImageResource(model.getIconRes());
                    languageHolder.tvNameCode.setText(model.getCode());
                    // Only the row whose code equals the stored code gets the check drawable, and
                    // every other row is set to the unchecked one, so a recycled holder never
                    // keeps a check from its previous item.
                    if (Intrinsics.areEqual((String)this.selected, model.getCode())) {
                        Context imageContext = languageHolder.imgSelect.getContext();
                        languageHolder.imgSelect.setImageDrawable(ContextCompat.getDrawable(imageContext, R.drawable.language_check));
                    } else {
                        Context imageContext = languageHolder.imgSelect.getContext();
                        languageHolder.imgSelect.setImageDrawable(ContextCompat.getDrawable(imageContext, R.drawable.language_uncheck));
                    }

                    languageHolder.tvName.setText(model.getName());
                    // A new listener is attached on every bind, replacing the one left from the
                    // holder's previous item.
                    languageHolder.btnSelect.setOnClickListener(new ItemClickListener(this, model, 0));
                }

                return;
            }
            case 1: {
                PopupCurrencyViewHolder popupHolder = (PopupCurrencyViewHolder)holder;
                Intrinsics.checkNotNullParameter(popupHolder, "holder");
                Object element = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "listCurrency[position]");
                CurrencyItem model = (CurrencyItem)element;
                {
                    // The context is checked because only the mode-1 constructor is sure to have
                    // set it.
                    Context ct = (Context)this.context;
                    Intrinsics.checkNotNull(ct);
                    // Flag images are found by currency code; for example, code USD maps to
                    // flags/USD.png in the app assets.
                    String path = "flags/" + model.getCode() + ".png";
                    Intrinsics.checkNotNullParameter(path, "strName");
                    AssetManager assets = ct.getAssets();
                    Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
                    InputStream stream = null;

                    // A failed open is only logged, and stream stays null.
                    try {
                        stream = assets.open(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The image is decoded again on every bind, and the stream is closed right
                    // after so no asset handle stays open.
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // If decoding produced no bitmap this check throws, so every listed currency
                    // code needs a readable flag asset.
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(istr)");
                    popupHolder.imgCountry.setImageBitmap(bitmap);
                    popupHolder.tvName.setText(model.getName());
                    popupHolder.tvFormat.setText(model.getUnit());
                    popupHolder.btnSelect.setOnClickListener(new ItemClickListener(this, model, 1));
                }

                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                DetailLoanViewHolder detailHolder = (DetailLoanViewHolder)holder;
                // Rows alternate colors: odd positions get -1, opaque white as an ARGB int, and
                // even positions get light gray, so position 0 is gray and position 1 is white.
                if (position % 2 == 1) {
                    View row = detailHolder.rowView;
                    Intrinsics.checkNotNull(row);
                    row.setBackgroundColor(-1);
                } else {
                    View row = detailHolder.rowView;
                    Intrinsics.checkNotNull(row);
                    row.setBackgroundColor(Color.parseColor("#E8E8E8"));
                }

                Object element = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "listMonth[position]");
                RepaymentItem model = (RepaymentItem)element;
                TextView textView = detailHolder.tvIndex;
                Intrinsics.checkNotNull(textView);
                // The shown index is one-based: position 0 displays 1.
                textView.setText(String.valueOf(position + 1));
                textView = detailHolder.tvPrincipal;
                Intrinsics.checkNotNull(textView);
                // Every amount is formatted with the selected CurrencyItem's code; the code is
                // read again before each field but does not change between them.
                String code = ((CurrencyItem)this.selected).getCode();
                textView.setText(AmountFormatter.format(model.principal, code, 8));
                textView = detailHolder.tvInterest;
                Intrinsics.checkNotNull(textView);
                code = ((CurrencyItem)this.selected).getCode();
                textView.setText(AmountFormatter.format(model.interest, code, 8));
                textView = detailHolder.tvPayment;
                Intrinsics.checkNotNull(textView);
                code = ((CurrencyItem)this.selected).getCode();
                textView.setText(AmountFormatter.format(model.payment, code, 8));
                textView = detailHolder.tvBalance;
                Intrinsics.checkNotNull(textView);
                code = ((CurrencyItem)this.selected).getCode();
                textView.setText(AmountFormatter.format(model.balance, code, 8));
                return;
            }
            default: {
                HistoryViewHolder historyHolder = (HistoryViewHolder)holder;
                Intrinsics.checkNotNullParameter(historyHolder, "holder");
                Object element = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "listHistoryLoan[position]");
                HistoryLoan model = (HistoryLoan)element;
                // Keeps only the currencies whose code matches the saved loan's code;
                // CollectionsKt.first throws NoSuchElementException when nothing matches, so every
                // stored currency code must exist in CurrencyProvider.getCurrencies().
                Iterable currencies = CurrencyProvider.getCurrencies();
                ArrayList matches = new ArrayList();
                for (Object candidate : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem)candidate).getCode(), model.getCurrency())) {
                        matches.add(candidate);
                    }
                }

                CurrencyItem currency = (CurrencyItem)CollectionsKt.first(matches);
                // The absolute value of the loan type picks icon, label and color for 0 to 5, and
                // a negative sign also shows markerView below; for example, -2 shows the business
                // loan icon and label with the marker visible.
                switch (Math.abs(model.getTypeLoan())) {
                    case 0:
                        historyHolder.imgType.setImageResource(R.drawable.ic_person_loan_history);
                        historyHolder.tvType.setText(((Context)this.context).getResources().getString(R.string.personal_loan));
                        historyHolder.tvType.setTextColor(Color.parseColor("#0057FF"));
                        break;
                    case 1:
                        historyHolder.imgType.setImageResource(R.drawable.ic_car_loan);
                        historyHolder.tvType.setText(((Context)this.context).getResources().getString(R.string.car_loan));
                        historyHolder.tvType.setTextColor(Color.parseColor("#FFA600"));
                        break;
                    case 2:
                        historyHolder.imgType.setImageResource(R.drawable.ic_business_loan);
                        historyHolder.tvType.setText(((Context)this.context).getResources().getString(R.string.business_loan));
                        historyHolder.tvType.setTextColor(Color.parseColor("#7000FF"));
                        break;
                    case 3:
                        historyHolder.imgType.setImageResource(R.drawable.ic_house_loan);
                        historyHolder.tvType.setText(((Context)this.context).getResources().getString(R.string.house_loan));
                        historyHolder.tvType.setTextColor(Color.parseColor("#0057FF"));
                        break;
                    case 4:
                        historyHolder.imgType.setImageResource(R.drawable.ic_fixed_deposit);
                        historyHolder.tvType.setText(((Context)this.context).getResources().getString(R.string.fixed_deposit));
                        historyHolder.tvType.setTextColor(Color.parseColor("#2CBEEC"));
                        break;
                    case 5:
                        historyHolder.imgType.setImageResource(R.drawable.ic_history);
                        historyHolder.tvType.setText(((Context)this.context).getResources().getString(R.string.recurring_deposit));
                        historyHolder.tvType.setTextColor(Color.parseColor("#2CBEEC"));
                }

                // 0 is View.VISIBLE and 8 is View.GONE; both branches set it so a recycled row
                // drops a marker shown for an earlier item.
                if (model.getTypeLoan() < 0) {
                    historyHolder.markerView.setVisibility(0);
                } else {
                    historyHolder.markerView.setVisibility(8);
                }

                // The amount uses the code of the matched currency, and the interest rate gets a
                // literal percent sign appended.
                historyHolder.tvAmount.setText(AmountFormatter.format(model.getAmount(), currency.getCode(), 12));
                historyHolder.tvInterestRate.setText(model.getInterestRate() + "%");
                int loanTerm = model.getLoanTerm();
                Context ct = (Context)this.context;
                String termTime = model.getTermTime();
                Intrinsics.checkNotNullParameter(ct, "context");
                Intrinsics.checkNotNullParameter(termTime, "key");
                // Use the translated string resource when the term unit is a resource key
                int identifier = ct.getResources().getIdentifier(termTime, "string", ct.getPackageName());
                // getIdentifier returns 0 when no string resource has that name, and the raw key
                // is then shown as is; a term of 12 whose key names a resource shows 12, a space,
                // then the translated text.
                if (identifier != 0) {
                    termTime = ct.getString(identifier);
                    Intrinsics.checkNotNullExpressionValue(termTime, "{\n            context.getString(resId)\n        }");
                }
                historyHolder.tvTerm.setText(loanTerm + " " + termTime);
                // The whole item layout is the click target, tagged 3.
                historyHolder.itemLayout.setOnClickListener(new ItemClickListener(this, model, 3));
                return;
            }
        }
    }

    /**
     * Creates the holder type that onBindViewHolder casts to for the same mode; only mode 2 looks
     * at viewType.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
                Intrinsics.checkNotNullExpressionValue(v1, "from(parent.context).inf…_currency, parent, false)");
                return new LanguageViewHolder(v1);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_currentcy, parent, false);
                Intrinsics.checkNotNullExpressionValue(v2, "from(parent.context).inf…currentcy, parent, false)");
                return new PopupCurrencyViewHolder(v2);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                RecyclerView.ViewHolder viewHolder;
                // viewType 1 inflates the header layout into a HeaderViewHolder; any other value
                // gives a schedule row holder.
                if (viewType == 1) {
                    View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_loan_header, parent, false);
                    Intrinsics.checkNotNullExpressionValue(headerView, "from(parent.context).inf…an_header, parent, false)");
                    viewHolder = new HeaderViewHolder(headerView);
                } else {
                    View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_loan, parent, false);
                    Intrinsics.checkNotNullExpressionValue(v3, "from(parent.context).inf…tail_loan, parent, false)");
                    viewHolder = new DetailLoanViewHolder(v3);
                }

                return viewHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
                Intrinsics.checkNotNullExpressionValue(v4, "from(parent.context).inf…m_history, parent, false)");
                return new HistoryViewHolder(v4);
        }
    }

    /**
     * Every mode returns the size of items.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Mode 3: listHistoryLoan is checked but ctx is not, and binding dereferences context for
     * labels and term text, so a null ctx fails at the first bind.
     */
    public LoanHistoryAdapter(Context ctx, ArrayList listHistoryLoan) {
        this.mode = 3;
        Intrinsics.checkNotNullParameter(listHistoryLoan, "listHistoryLoan");
        this.context = ctx;
        this.items = listHistoryLoan;
    }

    /**
     * Mode 2: currency supplies the code used to format every amount in the schedule.
     */
    public LoanHistoryAdapter(Context ctx, ArrayList listMonth, CurrencyItem currency) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(listMonth, "listMonth");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.context = ctx;
        this.items = listMonth;
        this.selected = currency;
    }

    /**
     * Returns 0 for every position in every mode.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            default:
                return 0;
        }
    }
}
