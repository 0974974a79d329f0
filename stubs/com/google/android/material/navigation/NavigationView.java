// Stand-in for Material's NavigationView (Material is not served here): an optional header (app:headerLayout) over one clickable row per item of the menu inflated from app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import app.lesson.MultiPurposeListener;
import app.navmenu.InsetsFrameLayout;
import app.navmenu.NavMenuPresenter;

import navigation.NavigationItemListener;

import java.util.ArrayList;

public class NavigationView extends InsetsFrameLayout {
    public NavigationItemListener p;
    public final NavMenuPresenter o = new NavMenuPresenter();
    private final Menu menu;
    private final ArrayList<MenuItem> rowItems = new ArrayList<>();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A platform menu: PopupMenu's, filled by the platform MenuInflater.
        menu = new PopupMenu(context, this).getMenu();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        o.headerLayout = new LinearLayout(context);
        o.menuView = new LinearLayout(context);
        ((LinearLayout) o.menuView).setOrientation(LinearLayout.VERTICAL);
        column.addView(o.headerLayout);
        column.addView(o.menuView);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll);
        int menuRes = appAttribute(attrs, "menu");
        int headerRes = appAttribute(attrs, "headerLayout");
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, o.headerLayout, true);
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
            // Rows are built only here, so items added to or removed from getMenu() later get no
            // row; Material's view rebuilds its list when the menu changes.
            buildRows();
        }
    }

    // The resource an app-namespace attribute names, found by name; 0 if absent.
    private static int appAttribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavigationItemListener listener) {
        this.p = listener;
    }

    // One row per item (a submenu's items follow its title row); a row's id is its item's id.
    private void buildRows() {
        o.menuView.removeAllViews();
        rowItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            addRow(item);
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    addRow(item.getSubMenu().getItem(j));
                }
            }
        }
    }

    private void addRow(MenuItem item) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView row = new TextView(context);
        row.setText(item.getTitle());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(Math.round(48 * density));
        row.setPadding(Math.round(16 * density), 0, Math.round(16 * density), 0);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setCompoundDrawablePadding(Math.round(32 * density));
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        // A checked item is not highlighted, and a disabled item's row looks like any other (only
        // its click is dropped); Material marks both.
        if (!item.hasSubMenu()) {
            row.setId(item.getItemId());
            row.setOnClickListener(view -> {
                if (item.isVisible() && item.isEnabled()) {
                    new MultiPurposeListener(19, this).handleMenuItemSelected(null, item);
                }
            });
        }
        rowItems.add(item);
        o.menuView.addView(row);
    }

    // Rows follow their items' visibility, which the app may change at any time.
    private void syncRows() {
        for (int i = 0; rowItems != null && i < rowItems.size(); i++) {
            o.menuView.getChildAt(i).setVisibility(rowItems.get(i).isVisible() ? VISIBLE : GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        syncRows();
        super.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        syncRows();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        syncRows();
        super.onMeasure(widthSpec, heightSpec);
    }
}
