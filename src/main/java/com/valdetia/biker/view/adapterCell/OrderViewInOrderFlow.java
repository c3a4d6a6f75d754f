/*
 * Renders one order as a list card whose width is forced to 85% of a configured pixel width.
 * onBind puts the order into the binding and then builds the fare line from it, so the payment
 * text always matches the order just bound. getOrderPaymentMsg sums the cash to collect at drop
 * terminals and at pickup terminals, picks a credit, drop-cash or pickup-cash template, and fills
 * its placeholder tokens with formatted amounts. It then colors and bolds the heading and the
 * party word with spans. The role word (sender, dropoff or pickup) is swapped for the passenger
 * word on passenger orders.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewOrderInOrderFlowBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class OrderViewInOrderFlow extends BaseCustomView<ViewOrderInOrderFlowBinding, OrderViewInOrderFlow.ViewModel> implements GenericAdapterView<OrderDetailResponse> {

    public OrderViewInOrderFlow(Context context) {
        super(context);
    }

    public OrderViewInOrderFlow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderViewInOrderFlow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind(OrderDetailResponse order, int position, Object payload) {
        binding.setOrder(order);
        // setOrderPaymentMsg reads the order back from the binding, so the order must be set
        // first.
        setOrderPaymentMsg();
        // The reference-id line is hidden for both a null and an empty id, since TextUtils.isEmpty
        // covers both.
        binding.tvCustomerRefId.setVisibility(TextUtils.isEmpty(order.getCustomerRefId()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.view_order_in_order_flow);
        binding.setVm(viewModel);
    }



    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Overrides whatever width the parent sends with 85% of PixelUtil.getConfigWidthPx(),
        // truncated to int, e.g. 1080 gives 918. The passed params object itself is modified.
        params.width = (int) (PixelUtil.getConfigWidthPx() * 0.85);
        super.setLayoutParams(params);

    }

    public class ViewModel extends BaseViewModel<OrderViewInOrderFlow> {

        public ViewModel(OrderViewInOrderFlow view) {
            super(view, true);
        }

    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected void onGlobalLayout() {
    }

    /**
     * Start index of the first match, or -1 when absent, which makes the later setSpan call throw.
     */
    private int startIndexOf(String s, String subString) {
        return s.indexOf(subString);
    }

    /**
     * Exclusive end of the first match, e.g. "ab" in "xxab" gives 2 + 2 = 4; when absent this is
     * -1 plus the length, paired with a -1 start.
     */
    private int endIndexOf(String s, String subString) {
        return s.indexOf(subString) + subString.length();
    }

    private OrderDetailResponse getCurrentOrder(){
        return binding.getOrder();
    }

    public void setOrderPaymentMsg(){
        Spannable orderPaymentMsg=getOrderPaymentMsg();
        if(orderPaymentMsg!=null)
            binding.tvCustomerFare.setText(orderPaymentMsg);
        else
            binding.tvCustomerFare.setText("");


    }
    /**
     * The two cash sums pick the case: both zero gives the credit template, only drop cash gives
     * the drop template, and any pickup cash gives the pickup template. Inside each case, a biker
     * fare larger than the compared amount picks a template that also states the difference.
     */
    public Spannable getOrderPaymentMsg() {
        int orderCost = getCurrentOrder().getBikerDeliveryFareAfterCommission();
        int customerCost = getCurrentOrder().getCustomerDeliveryFare();

        int codCost = 0;
        int copCost = 0;

        ArrayList<Terminal> terminals = getCurrentOrder().getServerTerminals();
        // Sorts the list returned by the order in place with TerminalComparator; the sums below do
        // not depend on that order.
        Collections.sort(terminals, new Terminal.TerminalComparator());

        // Only types exactly equal to "drop" or "pickup" count: drop adds COD, pickup adds COP,
        // and every other type adds nothing.
        for (Terminal t : terminals) {
            if ("drop".equals(t.getType()))
                codCost += t.getCOD();
            else if ("pickup".equals(t.getType()))
                copCost += t.getCOP();
        }

        String senderText;
        Spannable COD_msg;
        String text;
        String amount;
        String defaultMsg = "";
        String snapp_famli;
        String customer;
        int snappCost;

        // Credit case, e.g. orderCost 50000 and customerCost 30000: the heading shows 50000 and
        // the split template shows 50000, the customer's 30000 and the difference 20000, each
        // through formatPricing. With orderCost at or below customerCost, only orderCost is filled
        // in.
        if (copCost == 0 && codCost == 0) {
            defaultMsg = getContext().getString(R.string.credit_amount);
            defaultMsg = defaultMsg.replace("credit_amount", CommonUtility.formatPricing(String.valueOf(orderCost)));
            if (orderCost > customerCost) {
                snapp_famli = getContext().getString(R.string.credit_payment_pickup_snapp);
                senderText = getContext().getString(R.string.sender);
                if(getCurrentOrder().isPassenger()){
                    senderText = getContext().getString(R.string.passenger);
                }
                customer = CommonUtility.formatPricing(String.valueOf(customerCost));
                snappCost = orderCost - customerCost;
                amount = CommonUtility.formatPricing(String.valueOf(snappCost));
                text = snapp_famli.replace("order_cost", CommonUtility.formatPricing(String.valueOf(orderCost)));
                // The heading becomes the first line at index 0, which is why the spans below can
                // use 0 to defaultMsg.length() to cover it.
                text = defaultMsg + "\n" + text;
                text = text.replace("customer_cost", customer);
                text = text.replace("snapp_cost", amount);
                // String.replace swaps every occurrence of the sender word, so senderText stays
                // the sender word unless the order is a passenger order.
                text=text.replace(getContext().getString(R.string.sender), senderText);

            } else {
                senderText = getContext().getString(R.string.sender);
                if(getCurrentOrder().isPassenger()){
                    senderText = getContext().getString(R.string.passenger);
                }
                text = getContext().getString(R.string.credit_payment_pickup);
                amount = CommonUtility.formatPricing(String.valueOf(orderCost));
                text = text.replace("order_cost", amount);
                text = defaultMsg + "\n" + text;
                text=text.replace(getContext().getString(R.string.sender), senderText);

            }

            COD_msg = new SpannableString(text);
            COD_msg.setSpan(new ForegroundColorSpan(Color.RED), 0, defaultMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            COD_msg.setSpan(new StyleSpan(Typeface.BOLD), 0, defaultMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Highlights the first occurrence of senderText; if it is missing, setSpan gets -1 and
            // throws, and the catch leaves the message without that highlight.
            try {
                COD_msg.setSpan(new ForegroundColorSpan(Color.RED), startIndexOf(text,senderText), endIndexOf(text,senderText), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (copCost == 0) {
            defaultMsg = getContext().getString(R.string.cash_amount);
            defaultMsg = defaultMsg.replace("cash_amount", CommonUtility.formatPricing(String.valueOf(codCost)));

            if (orderCost > codCost) {
                snapp_famli = getContext().getString(R.string.cash_payment_snapp_customer_dropoff);
                int rem_cash = orderCost - codCost;
                snapp_famli = snapp_famli.replace("cash_collect", CommonUtility.formatPricing(String.valueOf(codCost)));
                snapp_famli = defaultMsg + "\n" + snapp_famli;
                snapp_famli = snapp_famli.replace("remaining_amount", CommonUtility.formatPricing(String.valueOf(rem_cash)));
            } else {
                snapp_famli = getContext().getString(R.string.cash_payment_customer_dropoff);
                snapp_famli = snapp_famli.replace("cash_collect", CommonUtility.formatPricing(String.valueOf(codCost)));
                snapp_famli = defaultMsg + "\n" + snapp_famli;
            }
            senderText = getContext().getString(R.string.dropoff);
            if(getCurrentOrder().isPassenger()){
                senderText = getContext().getString(R.string.passenger);
            }
            // Replaces every copy of the dropoff word, including any in the heading, while the
            // highlight below marks only the first.
            snapp_famli=snapp_famli.replace(getContext().getString(R.string.dropoff), senderText);

            COD_msg = new SpannableString(snapp_famli);
            // Same heading styling as the credit case, but with a fixed parsed color instead of
            // red.
            COD_msg.setSpan(new ForegroundColorSpan(Color.parseColor("#25c6da")), 0, defaultMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            COD_msg.setSpan(new StyleSpan(Typeface.BOLD), 0, defaultMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            try {
                COD_msg.setSpan(new ForegroundColorSpan(Color.parseColor("#25c6da")), startIndexOf(snapp_famli, senderText), endIndexOf(snapp_famli, senderText), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            defaultMsg = getContext().getString(R.string.cash_amount);
            defaultMsg = defaultMsg.replace("cash_amount", CommonUtility.formatPricing(String.valueOf(copCost)));
            if (orderCost > copCost) {
                snapp_famli = getContext().getString(R.string.cash_payment_snapp_customer_pickup);
                int rem_cash = orderCost - copCost;
                snapp_famli = snapp_famli.replace("cash_collect", CommonUtility.formatPricing(String.valueOf(copCost)));
                snapp_famli = defaultMsg + "\n" + snapp_famli;
                snapp_famli = snapp_famli.replace("remaining_amount", CommonUtility.formatPricing(String.valueOf(rem_cash)));

            } else {
                snapp_famli = getContext().getString(R.string.cash_payment_customer_pickup);
                snapp_famli = snapp_famli.replace("cash_collect", CommonUtility.formatPricing(String.valueOf(copCost)));
                snapp_famli = defaultMsg + "\n" + snapp_famli;
            }
            senderText = getContext().getString(R.string.pickup);
            if(getCurrentOrder().isPassenger()){
                senderText = getContext().getString(R.string.passenger);
            }
            snapp_famli=snapp_famli.replace(getContext().getString(R.string.pickup), senderText);

            COD_msg = new SpannableString(snapp_famli);
            COD_msg.setSpan(new ForegroundColorSpan(Color.parseColor("#25c6da")), 0, defaultMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            COD_msg.setSpan(new StyleSpan(Typeface.BOLD), 0, defaultMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            try {
                COD_msg.setSpan(new ForegroundColorSpan(Color.parseColor("#25c6da")), startIndexOf(snapp_famli, senderText), endIndexOf(snapp_famli, senderText), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every branch assigns COD_msg, so this is non-null whenever the order's getters succeed.
        return COD_msg;
    }
}
