/*
 * Runs the in-game store screen: it connects to Google Play Billing through BillingManager, loads
 * details for nine one-time products into a grid, starts a purchase flow when an item is tapped,
 * and applies the reward when a purchase comes back. getInAppPurchases opens the connection, and
 * queryProducts then fills iapItems, sorts it on the UI thread and hands it to ShopAdapter; taps
 * index back into that same list. The activity passes itself to BillingManager, so
 * purchaseFinished and restorePurchase get purchase results, change money, age or unlock state
 * through FSApp.userManager and GameKeyFactory, and save. On every resume a background thread also
 * fetches a remote code list and applies a matching redeem value once.
 */
package com.galvitor.basketballsuperstar2.Activities.store;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Adapters.store.ShopAdapter;
import com.galvitor.basketballsuperstar2.Billing.BillingManager;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Other.domain.iAP.SBProduct;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Acts as the click listener for the back and restore buttons and as the
 * BillingManager.RefreshPurchase callback, so purchase results arrive in purchaseFinished and
 * restorePurchase.
 */
public class ShopActivity extends BaseActivity implements FSButton.CustomOnClickListener, BillingManager.RefreshPurchase {

    private static final String TAG = "ShopActivity";

    /**
     * Created in onCreate with this activity as its listener, and released in onDestroy; every
     * billing call goes through its BillingClient.
     */
    private BillingManager billingManager;

    private RecyclerView collShopItems;
    private TextView lblAppStore;

    private TextView lblMoney;

    private FSButton btnBack;
    private FSButton btnRestore;

    private ShopAdapter adapter;

    /**
     * Shared with ShopAdapter and swapped for the sorted list once product details load; grid
     * positions are indexes into it, so the adapter must always be given this same list.
     */
    ArrayList<SBProduct> iapItems = new ArrayList<>();

    /**
     * These markers are compared against the value the remote code list returns for this device:
     * the first two must match exactly, and REDEEM_UNLOCK_MARKER only has to be a prefix.
     */
    public final String REDEEM_AGE_MARKER = "REDEEM_AGE_MARKER";
    public final String REDEEM_LOCKOUT_RESET = "REDEEM_LOCKOUT_RESET";
    public final String REDEEM_UNLOCK_MARKER = "REDEEM_UNLOCK_MARKER";

    /**
     * Amounts of game money added as FINANCE_IAP entries per cash pack, from 5,000,000 up to
     * 250,000,000; the unlock-with-bonus product also grants IAP_MONEY_MEDIUM.
     */
    private final int IAP_MONEY_SMALL = 5000000;
    private final int IAP_MONEY_MEDIUM = 12000000;
    private final int IAP_MONEY_LARGE = 25000000;

    private final int IAP_MONEY_XLARGE = 50000000;
    private final int IAP_MONEY_HUGE = 100000000;
    private final int IAP_MONEY_MEGA = 250000000;

    /**
     * Age set on the player by both the age-reset purchase and the REDEEM_AGE_MARKER code.
     */
    private final int IAP_AGE_RESET_AGE = 18;

    /**
     * Counts billing reconnect attempts; retryBillingServiceConnection stops once it exceeds 3,
     * and a finished setup sets it to 4 so later disconnects no longer retry.
     */
    private int tries = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        // Views must be bound before initRecyclerView, which configures collShopItems and reads no
        // data yet.
        collShopItems = findViewById(R.id.collShopItems);
        lblAppStore = findViewById(R.id.lblAppStore);
        lblMoney = findViewById(R.id.lblMoney);

        btnBack = findViewById(R.id.btnBack);
        btnRestore = findViewById(R.id.btnRestore);

        btnBack.setCustomClickListener(this);
        btnRestore.setCustomClickListener(this);

        initRecyclerView();

        // Built before getInAppPurchases, which uses its BillingClient right away; the grid starts
        // empty and is filled when the product query returns.
        billingManager = new BillingManager(getApplicationContext(), this);

        getInAppPurchases();
    }

    /**
     * The position comes from the adapter's click listener and indexes iapItems directly, which
     * holds because the adapter always displays that list.
     */
    private void didSelectItemAtIndexPath(int index) {
        SBProduct product = iapItems.get(index);
        handleIapPress(product);
    }

    /**
     * Shows the "retrieving" label, which stays visible until queryProducts hides it or replaces
     * its text with the store-problem message.
     */
    private void getInAppPurchases() {
        lblAppStore.setVisibility(View.VISIBLE);
        lblAppStore.setText(R.string.Shop_CellRetrieveAppStore);

        billingManager.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection hands off to the limited retry loop instead of reconnecting
                // here.
                retryBillingServiceConnection();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Only after a successful setup does it load product details and current
                // purchases; both use the connected client.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.e("billing", "BillingClient is ready");
                    queryProducts();
                    billingManager.queryPurchases();
                } else {
                    // The billing callback may not run on the main thread, so the error dialog
                    // with the library's debug message is posted to the UI thread.
                    runOnUiThread(() -> new FSAlertDialog(ShopActivity.this, billingResult.getDebugMessage(), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                        @Override
                        public void onNo() {

                        }

                        @Override
                        public void onYes() {

                        }
                    }).show());

                    Log.e("billing", "onBillingSetupFinished error: " + billingResult.getResponseCode());
                }
            }
        });
    }

    /**
     * Linear search that returns the first product with an exactly matching identifier, or null
     * when none matches.
     */
    private SBProduct getProduct(String id, ArrayList<SBProduct> products) {
        for (SBProduct p : products) {
            if (p.productIdentifier.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Checks two guards before any purchase, each of which beeps, shows a dialog and returns
     * without starting billing.
     */
    private void handleIapPress(SBProduct product) {
        Log.d(getClass().getName(), "Purchase " + product.localizedTitle);

        // Age Lock.
        if (product.productIdentifier.equals(GameGlobals.ProductIdAgeReset)) {
            // An age reset is refused while the player is younger than the retirement age; the
            // message is filled in with that age as text.
            if (FSApp.userManager.userPlayer.age < GameGlobals.PLAYER_BASE_RETIREMENT_AGE) {
                SoundPoolPlayer.playBeep(this, 1);
                new FSAlertDialog(this, LanguageHelper.get(getString(R.string.Shop_SaveGame), Arrays.asList(Helper.intToString(GameGlobals.PLAYER_BASE_RETIREMENT_AGE))), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    @Override
                    public void onNo() {

                    }

                    @Override
                    public void onYes() {

                    }
                }).show();
                return;
            }
        }

        // Already unlocked.
        if (product.productIdentifier.equals(GameGlobals.ProductIdUnlockGame) || product.productIdentifier.equals(GameGlobals.ProductIdUnlockGameBonus)) {
            // Both unlock products are refused once any unlock state is recorded, so the same
            // unlock can't be bought twice.
            if (GameKeyFactory.isIApUnlocked(this)) {
                SoundPoolPlayer.playBeep(this, 1);
                new FSAlertDialog(this, getString(R.string.Shop_Unlocked), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    @Override
                    public void onNo() {

                    }

                    @Override
                    public void onYes() {

                    }
                }).show();
                return;
            }
        }

        // Purchase
        SoundPoolPlayer.playBeep(this, 0);
        handlePurchase(product);
        // Resets the adapter to the same list so the grid redraws after the tap.
        adapter.setDataSet(iapItems);
    }

    /**
     * Builds a billing flow for exactly one product from the ProductDetails kept in the SBProduct;
     * the double-brace list is an anonymous ArrayList subclass holding that single entry.
     */
    private void handlePurchase(SBProduct product) {
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<BillingFlowParams.ProductDetailsParams>() {
            {
                add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.productDetails).build());
            }
        };

        // launchBillingFlow returns only the result of starting the flow; the purchase outcome
        // arrives later through the BillingManager callbacks, and the offer is flagged as
        // personalized.
        BillingResult billingResult = billingManager.getBillingClient().launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setIsOfferPersonalized(true).build());

        // Any non-OK start code shows the library's debug message and logs the code; nothing else
        // is rolled back because nothing has changed yet.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            runOnUiThread(() -> new FSAlertDialog(ShopActivity.this, billingResult.getDebugMessage(), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onNo() {

                }

                @Override
                public void onYes() {

                }
            }).show());

            Log.e("ShopActivity", "launchBillingFlow error: " + billingResult.getResponseCode());
        }
    }

    private void initRecyclerView() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Works in density-independent pixels so the column count depends on physical width, not
        // pixel count.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        float itemWidth = 120;
        float gap = 30;

        // Columns are as many 120dp items as fit after one 30dp gap; for example 1080px at density
        // 2.625 gives 411.4dp, and (411.4 - 30) / 120 = 3.18 truncates to 3 columns.
        int numOfCols = (int) ((dpWidth - gap) / itemWidth);

        adapter = new ShopAdapter(iapItems, this);
        // The same 30dp gap is used as the spacing between items, with edges included because of
        // the true flag.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(numOfCols, (int) gap, true);

        collShopItems.setLayoutManager(new GridLayoutManager(this, numOfCols));
        collShopItems.addItemDecoration(gridSpacingItemDecoration);
        collShopItems.setItemAnimator(new DefaultItemAnimator());
        // Fixed size lets RecyclerView skip relayout of the grid when its contents change.
        collShopItems.setHasFixedSize(true);
        collShopItems.setAdapter(adapter);

        adapter.setItemClickListener((view, position) -> didSelectItemAtIndexPath(position));
    }

    @Override
    public boolean isSaveOnBackground() {
        // Whether state is saved when the app goes to the background is left to
        // GameFactory.isOkToSave.
        return GameFactory.isOkToSave();
    }

    @Override
    protected void onDestroy() {
        // Releases the billing manager before the activity itself is torn down.
        billingManager.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Asks for purchases again on each resume, so results of flows finished while the screen
        // was hidden still reach the callbacks.
        billingManager.queryPurchases();

        // Sets the money label without animation; refreshMoney reads the old value from the
        // label's current text.
        refreshMoney(false);

        // The redeem check does network I/O, so it runs on a new single-thread executor, created
        // on each resume, and posts any result back to the UI thread.
        Executors.newSingleThreadExecutor().execute(() -> checkForRedeemCode());
    }

    /**
     * Orders products by cost, then moves the unlock, unlock-bonus and age-reset products to the
     * front, in that order; null input returns null.
     */
    private ArrayList<SBProduct> sortProducts(ArrayList<SBProduct> tempArr) {
        if (tempArr == null) {
            return null;
        }

        ArrayList<SBProduct> products = SortHelper.sortSBProductsByCost(tempArr);

        SBProduct productUnlock = getProduct(GameGlobals.ProductIdUnlockGame, products);
        SBProduct productUnlockBonus = getProduct(GameGlobals.ProductIdUnlockGameBonus, products);

        SBProduct productAgeReset = getProduct(GameGlobals.ProductIdAgeReset, products);

        // All three special products are removed first so that the front inserts below don't leave
        // duplicates.
        if (productUnlock != null) {
            products.remove(productUnlock);
        }

        if (productUnlockBonus != null) {
            products.remove(productUnlockBonus);
        }

        if (productAgeReset != null) {
            products.remove(productAgeReset);
        }

        // Inserting each at index 0 in reverse order gives the final order; for example [Small,
        // AgeReset, Medium, Unlock] becomes [Small, Medium], then [AgeReset, Small, Medium], then
        // [Unlock, AgeReset, Small, Medium].
        if (productAgeReset != null) {
            products.add(0, productAgeReset);
        }

        if (productUnlockBonus != null) {
            products.add(0, productUnlockBonus);
        }

        if (productUnlock != null) {
            products.add(0, productUnlock);
        }

        return products;
    }

    @Override
    public void onCustomClick(View view) {

        if (view.getId() == R.id.btnBack) {
            finish();
        } else if (view.getId() == R.id.btnRestore) {
            // Restore doesn't change state here; it asks for purchases again and any restored
            // unlock comes back through restorePurchase.
            billingManager.queryPurchases();
        }
    }

    /**
     * True only for the two unlock products; every other identifier counts as consumable.
     */
    private boolean isNonConsumable(SBProduct product) {
        boolean isNonConsumable = false;

        if (product.productIdentifier.equals(GameGlobals.ProductIdUnlockGame) || product.productIdentifier.equals(GameGlobals.ProductIdUnlockGameBonus)) {
            isNonConsumable = true;
        }

        return isNonConsumable;
    }

    /**
     * True only for the largest cash pack identifier.
     */
    private boolean isBestValue(SBProduct product) {
        boolean isBestValue = false;

        if (product.productIdentifier.equals(GameGlobals.ProductIdCashMega)) {
            isBestValue = true;
        }

        return isBestValue;
    }

    /**
     * Asks for details of nine fixed product ids, all as one-time (INAPP) products; products the
     * store doesn't return are simply absent from the grid.
     */
    private void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add(GameGlobals.ProductIdUnlockGameBonus);
        skuList.add(GameGlobals.ProductIdAgeReset);
        skuList.add(GameGlobals.ProductIdCashSmall);
        skuList.add(GameGlobals.ProductIdCashMedium);
        skuList.add(GameGlobals.ProductIdCashLarge);
        skuList.add(GameGlobals.ProductIdCashExtraLarge);
        skuList.add(GameGlobals.ProductIdCashHuge);
        skuList.add(GameGlobals.ProductIdCashMega);
        skuList.add(GameGlobals.ProductIdUnlockGame);

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        for (String product: skuList) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // The callback may arrive off the main thread, so every view change below is posted with
        // runOnUiThread.
        billingManager.getBillingClient().queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                runOnUiThread(() -> lblAppStore.setText(R.string.Shop_AppStoreProb));
                return;
            }

            // The list is cleared only when at least one product came back; an empty answer keeps
            // any earlier items and shows the store-problem text.
            if (productDetailsList.size() > 0) {
                iapItems.clear();

                for (ProductDetails details: productDetailsList) {
                    String priceWithCurrency = "";
                    long priceValue = 0;

                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();
                    // Products without a one-time offer keep an empty price string and a price of
                    // 0; getPriceAmountMicros is in millionths of the currency unit, so 1.99
                    // becomes 1,990,000.
                    if (oneTimePurchaseOfferDetails != null) {
                        priceWithCurrency = oneTimePurchaseOfferDetails.getFormattedPrice();
                        priceValue = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                    }

                    SBProduct item = new SBProduct(getBaseContext(),
                            details.getProductId(),
                            details.getName(),
                            details.getDescription(),
                            priceValue,
                            priceWithCurrency,
                            details);

                    iapItems.add(item);
                }

                // Sorting, swapping in the sorted list and hiding the label happen together on the
                // UI thread so the adapter and iapItems stay in step.
                runOnUiThread(() -> {
                    iapItems = sortProducts(iapItems);
                    adapter.setDataSet(iapItems);
                    lblAppStore.setVisibility(View.GONE);
                });
            } else {
                runOnUiThread(() -> lblAppStore.setText(R.string.Shop_AppStoreProb));
            }
        });
    }

    /**
     * Applies the reward for every product id in one purchase, then refreshes money, redraws the
     * grid and saves everything; unknown ids are skipped.
     */
    @Override
    public void purchaseFinished(Purchase purchase) {
        runOnUiThread(() -> {
            Log.e("ShopActivity", "purchase succ " + purchase);

            for (String identifier: purchase.getProducts()) {
                Log.e("ShopActivity", "purchase succ " + identifier);

                if (identifier.equals(GameGlobals.ProductIdUnlockGame)) {
                    // Plain unlock records key 1, while the bonus unlock records key 2 and also
                    // adds 12,000,000 in game money.
                    GameKeyFactory.setIApUnlocked(getApplicationContext(), 1);
                } else if (identifier.equals(GameGlobals.ProductIdUnlockGameBonus)) {
                    GameKeyFactory.setIApUnlocked(getApplicationContext(), 2);
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_MEDIUM);
                } else if (identifier.equals(GameGlobals.ProductIdCashSmall)) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_SMALL);
                } else if (identifier.equals(GameGlobals.ProductIdCashMedium)) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_MEDIUM);
                } else if (identifier.equals(GameGlobals.ProductIdCashLarge)) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_LARGE);
                } else if (identifier.equals(GameGlobals.ProductIdCashExtraLarge)) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_XLARGE);
                } else if (identifier.equals(GameGlobals.ProductIdCashHuge)) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_HUGE);
                } else if (identifier.equals(GameGlobals.ProductIdCashMega)) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, IAP_MONEY_MEGA);
                } else if (identifier.equals(GameGlobals.ProductIdAgeReset)) {
                    FSApp.userManager.userPlayer.setAge(IAP_AGE_RESET_AGE);
                }
            }

            // Animates the money label from its shown value to the new balance over 500ms.
            refreshMoney(true);

            adapter.setDataSet(iapItems);

            // Saves straight away so granted money, age or unlock state outlive a process kill.
            GameFactory.saveAll(this);
        });
    }

    /**
     * Records the unlock key reported for a restored purchase, and redraws only when there are
     * items on screen to show the change.
     */
    @Override
    public void restorePurchase(int key) {
        runOnUiThread(() -> {
            GameKeyFactory.setIApUnlocked(getApplicationContext(), key);

            if (!iapItems.isEmpty()) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The start value is parsed back from the label by dropping every non-digit, so "$1,250,000"
     * becomes 1250000; an empty label fails parsing and the count starts from 0.
     */
    private void refreshMoney(boolean animated) {
        long gameCurrency = FSApp.userManager.userFinance.getBalance();
        long old = 0;

        try {
            String oldString = lblMoney.getText().toString();
            oldString = oldString.replaceAll("[^0-9]", "");
            old = Long.parseLong(oldString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A duration of 0 sets the final value with no visible counting.
        FSAnimator.countCurrencyLabel(lblMoney, old, gameCurrency, animated ? 500 : 0);
    }

    /**
     * Each call makes one new connection attempt; tries goes up in finally, so with tries starting
     * at 1 at most three attempts are made.
     */
    private void retryBillingServiceConnection() {
        if (tries > 3) {
            return;
        }

        try {
            billingManager.getBillingClient().startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    retryBillingServiceConnection();
                }

                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // Whatever the result, a finished setup stops further retries by pushing tries
                    // past the limit.
                    tries = 4;

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // A successful retry loads product details so the grid can still fill
                        // after an early disconnect.
                        queryProducts();
                        Log.d(TAG, "Billing connection retry succeeded.");
                    }
                    else {
                        Log.e(TAG, "Billing connection retry failed: " + billingResult.getDebugMessage());
                    }
                }
            });
        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                Log.e(TAG, ex.getMessage());
            }
        } finally {
            tries++;
        }
    }

    /**
     * Runs on the executor thread started in onResume; does nothing when no value is found for
     * this device id.
     */
    public void checkForRedeemCode() {
        final String redeemPendingValue = getRedeemValueForUUIDFromServer(Helper.getUUIDWithExtraData(this, false));
        if (redeemPendingValue == null) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This call is intended to be in the UI thread
                handleRedeemEntry(redeemPendingValue);
            }
        });
    }

    /**
     * Downloads the code list as text, splits it on semicolons and returns the token right after
     * the first one matching the given id, or null when offline, when nothing is read or when no
     * token matches.
     */
    public String getRedeemValueForUUIDFromServer(String uuid) {
        if (!Helper.isInternetConnectionAvailable(this)) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        URL url = null;

        // Relaxes the calling thread's StrictMode policy so network access on it is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            url = new URL(GameGlobals.REMOTE_DEV_CODES_URL);

            // read from the URL
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.addRequestProperty("User-Agent", GameGlobals.HTTP_USER_AGENT);

            BufferedReader BufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

            String line;

            // Lines are joined with no separator, so tokens may span line breaks in the downloaded
            // text.
            while ((line = BufferedReader.readLine()) != null) {
                result.append(line);
            }
            BufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If cannot access server.
        if (result.length() == 0) {
            return null;
        }

        // Process contents.
        String data = result.toString();
        String tokens[] = data.split(";");


        for (int x = 0; x < tokens.length; x++) {
            // The match ignores case using UK locale rules; for example with the text
            // "ABC;5000;DEF;REDEEM_AGE_MARKER" and id "def", the loop returns "REDEEM_AGE_MARKER".
            if (tokens[x].toUpperCase(Locale.UK).equals(uuid.toUpperCase(Locale.UK))) {
                return tokens[x + 1];
            }
        }

        return null;
    }

    /**
     * Runs on the UI thread; applies a redeem value unless it equals the last one applied, which
     * keeps a value found on every resume from being applied again.
     */
    public void handleRedeemEntry(String codeValue) {
        if (codeValue == null || codeValue.length() == 0) {
            return;
        }

        // Avoid codes triggering again.
        String lastEntryCode = GameOptions.getLastRedeemCode(this);

        // Only the most recent value is kept, so the sequence "5000", "REDEEM_LOCKOUT_RESET",
        // "5000" applies the second "5000" again.
        if (lastEntryCode.length() > 0) {
            if (codeValue.equals(lastEntryCode)) {
                return;
            }
        }

        // Save code.
        GameOptions.setLastRedeemCode(this, codeValue);

        // Handle code.
        // Reset Game Over Lockout
        if (codeValue.equals(REDEEM_LOCKOUT_RESET)) {
            // Clears the game lock; unlike the other branches, this one does not call
            // GameFactory.saveAll.
            FSApp.userManager.gameLock.resetGameLock();

            new FSAlertDialog(this, getString(R.string.Shop_RedeemSuccessDesc), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onNo() {

                }

                @Override
                public void onYes() {

                }
            }).show();
        }
        // Reset age to 18
        else if (codeValue.equals(REDEEM_AGE_MARKER)) {
            FSApp.userManager.userPlayer.setAge(IAP_AGE_RESET_AGE);
            GameFactory.saveAll(this);

            new FSAlertDialog(this, getString(R.string.Shop_RedeemSuccessDesc), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onNo() {

                }

                @Override
                public void onYes() {

                }
            }).show();
        }
        // Unlock game purchase
        else if (codeValue.startsWith(REDEEM_UNLOCK_MARKER)) {
            // Any value that starts with the unlock marker records unlock key 1, the same key the
            // plain unlock purchase writes.
            GameKeyFactory.setIApUnlocked(this, 1);

            new FSAlertDialog(this, getString(R.string.Shop_RedeemSuccessDesc), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onNo() {

                }

                @Override
                public void onYes() {

                }
            }).show();

            // Refresh View.
            adapter.notifyDataSetChanged();
        } else {
            // Add credits.
            int creditValue = Integer.parseInt(codeValue);
            // Any value that is not a marker is read as a whole number of game money, added as a
            // FINANCE_IAP entry and shown with the animated count.
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_IAP, creditValue);
            refreshMoney(true);

            GameFactory.saveAll(this);

            new FSAlertDialog(this, getString(R.string.Shop_RedeemSuccessDesc), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onNo() {

                }

                @Override
                public void onYes() {

                }
            }).show();
        }
    }
}
