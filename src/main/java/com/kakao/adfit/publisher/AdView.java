package com.kakao.adfit.publisher;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.adfit.common.log.Logger;
import com.kakao.adfit.common.net.HttpRequest;
import com.kakao.adfit.common.net.Request;
import com.kakao.adfit.common.net.RequestExecutor;
import com.kakao.adfit.common.util.CommonUtils;
import com.kakao.adfit.common.util.PermissionUtils;
import com.kakao.adfit.common.MessageOwner;
import com.kakao.adfit.common.inappbrowser.CloseCallback;
import com.kakao.adfit.common.inappbrowser.activity.IABActivity;
import com.kakao.adfit.publisher.impl.AdCache;
import com.kakao.adfit.publisher.impl.AdData;
import com.kakao.adfit.publisher.impl.AdErrorCode;
import com.kakao.adfit.publisher.impl.AdRefresher;
import com.kakao.adfit.publisher.impl.AdUtils;
import com.kakao.adfit.publisher.impl.AdWebView;
import com.kakao.adfit.publisher.impl.ErrorCallback;
import com.kakao.adfit.publisher.impl.LoadCallback;
import com.kakao.adfit.publisher.impl.PageCallback;
import com.kakao.adfit.publisher.impl.TouchListener;
import com.kakao.adfit.publisher.impl.animation.AdAnimator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdFit 배너 광고를 보여주기 위한 View
 */
public class AdView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
	/** log tag */
	final static String LOG_TAG = AdView.class.getSimpleName();

	final static String TEST_CLIENTID_320x50 = "YOUR_CLIENT_ID";

	/** 설정된 광고 너비 (dp) */
	private int adWidth;
	/** 설정된 광고 높이 (dp) */
	private int adHeight;
	/** 광고 웹뷰를 담는 container view */
	RelativeLayout adContainer = null;

	/** 광고 뷰의 현재 상태 */
	ViewState viewState = ViewState.REFRESH;

	/**
	 * 광고를 갱신할 시간 간격 (초)<br>
	 * {setRequestInterval(int)}로 변경할 수 있으며, 10 이상 120 이하의 값으로 제한됩니다.
	 */
	private int refreshInterval = 60;

	/**
	 * 광고 단위의 Client ID
	 */
	private String clientId = null;

	/** 광고 영역의 배경색 */
	private int backgroundColor = 0;

	/** 현재 광고 뷰의 visible 상태 저장 */
	boolean viewVisible = false;

	/** 웹뷰 렌더링 우선순위 */
	private WebSettings.RenderPriority renderPriority = null;

	/** 광고 갱신 관리 Thread (Looper) */
	AdRefresher refresher = null;

	/**
	 * 애니메이션 담당
	 */
	AdAnimator adAnimator = null;

	/**
	 * 광고 애니메이션 사라질 때
	 */
	Animation animationHide = null;

	/**
	 * 광고 애니메이션 보일 때
	 */
	private Animation animationShow = null;

	/**
	 * 광고 애니메이션 type
	 */
	AnimationType animationType = AnimationType.NONE;

	/**
	 * 웹뷰 2개 배열(swap 처리용)
	 */
	AdWebView[] webViews;

	/**
	 * 첫 광고가 아직 화면에 붙지 않았는지 여부
	 */
	final AtomicBoolean firstAdPending = new AtomicBoolean(true);

	/**
	 * 화면에 보여질 웹뷰 위치.
	 */
	private int currentIndex = 1;

	/**
	 * 화면뒤에서 준비할 웹뷰 위치.
	 */
	int previousIndex = 0;

	/**
	 * 내부 광고 리스너
	 */
	private OnAdLoadedListener onAdLoadedListener;
	private OnAdFailedListener onAdFailedListener;
	OnAdClosedListener onAdClosedListener;
	OnAdClickedListener onAdClickedListener;
	/** Told by the in-process broadcaster when the in-app browser of an opened ad closes */
	private CloseCallback closeCallback;

	/**
	 * 생성자
	 * 
	 * @param context
	 *            context
	 */
	public AdView(Context context) {
		this(context, null, 0);
	}

	/**
	 * 생성자
	 * 
	 * @param context
	 *            context
	 * @param attrs
	 *            AttributeSet
	 */
	public AdView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 생성자
	 * 
	 * @param context
	 *            context
	 * @param attrs
	 *            AttributeSet
	 * @param defStyle
	 *            int
	 */
	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// The layout editor preview skips the logger and attribute parsing; onAttachedToWindow
		// draws a placeholder instead.
		if (!isInEditMode()) {
			Logger.getInstance().init(context.getApplicationContext(),
					TEST_CLIENTID_320x50);
			Logger.getInstance().start();
			if (attrs != null && context != null && attrs != null) {
				// Attributes are read without a namespace. A missing value falls back to 60, and
				// setRequestInterval clamps it to 10..120.
				this.setRequestInterval(attrs.getAttributeIntValue(null,
						"refreshInterval", 60));

				String clientId = attrs.getAttributeValue(null, "clientId");
				// A blank or whitespace-only id is ignored and clientId stays null, so
				// onWindowVisibilityChanged never enables refresh.
				if (clientId != null && !(clientId.trim().equals(""))) {
					this.setClientId(clientId);
				}
			}
			this.renderPriority = WebSettings.RenderPriority.NORMAL;
			// Seeds viewVisible from the inflated visibility; setVisibility keeps it current
			// afterwards.
			viewVisible = this.getVisibility() == View.VISIBLE;
		}
	}

	/**
	 * 새 컨텐츠 로드할 웹뷰 준비.
	 */
	private AdWebView prepareWebView(final int index) {
		AdWebView webView = null;
		if (this.adContainer != null) {
			try {
				// 웹뷰가 없는 경우 새로 생성
				if (this.webViews[index] == null) {
					AdUtils.debug(LOG_TAG, "WEBVIEW #" + index + " 생성!!");
					this.webViews[index] = new AdWebView(this.getContext());
				}
				this.webViews[index].clearContent();
				webView = this.webViews[index];
				if (webView != null) {
					webView.setLoadCallback(new LoadCallback() {
						@Override
						public void onReady() {
							AdUtils.debug(LOG_TAG, "!!!! onShowAdScreen !!!!");

							boolean isSucess = false;

							// A ready page is only drawn while the state is REFRESH. If the state
							// has moved on, the ad is reported as FAILTODRAW instead of being
							// swapped in.
							if (adContainer != null
									&& webViews != null
									&& viewState == ViewState.REFRESH) {
								if (adContainer != null
										&& adContainer.getVisibility() != VISIBLE) {
									// 광고 영역을 가시화
									adContainer.setVisibility(View.VISIBLE);
								}
								// The first ad never animates. Later ads first push the configured
								// animation type into the animator.
								if (!firstAdPending.get()
										&& adAnimator != null) {
									adAnimator.applyAnimationType(animationType);
								}
								if (firstAdPending.get()
										|| animationType == AnimationType.NONE) {
									// Posting defers the swap until this callback has returned;
									// new Handler() needs a Looper on the current thread.
									new Handler().post(new Runnable() {
										@Override
										public void run() {
											swapWebViews();
										}
									});
								} else {
									// With an animation, the swap happens in the animator's
									// onAnimationEnd, after the hide animation finishes.
									if (viewVisible) {
										AdView.this
												.startAnimation(animationHide);
									}
								}
								isSucess = true;
							} else {
								adFailed(
										AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW,
										AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW
												.toString());
							}

							if (isSucess) {
								// notifyAdLoaded sets the state to DEFAULT, which lets touches
								// through and lets onOpen act.
								notifyAdLoaded();
							}
						}
					});

					webView.setPageCallback(new PageCallback(){
						@Override
						public void onError(String message, String url) {
							// Appends the page's message and URL to the error code text.
							adFailed(
									AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW,
									AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW
											.toString() + " : "+message+" on "+url);
						}
					});

					MessageOwner.getInstance(getContext()).unregisterReceiver(closeCallback);
					closeCallback = new CloseCallback(){
						public void onClose() {
							AdUtils.debug(LOG_TAG, "!!!! onClose !!!!");
							AdUtils.debug(LOG_TAG, "adClosed");
							// Told before refresh resumes, since resuming resets the OPENED state.
							if (onAdClosedListener != null) {
								if (getAdViewState().isOpened()) {
									onAdClosedListener.OnAdClosed();
								}
							}
							if(refresher != null) {
								// 광고 갱신 활성화
								refresher.setAutoRefreshEnabled(true);
							}
							resetAdViewState();
						}

					};
					MessageOwner.getInstance(getContext()).registerReceiver(closeCallback, new IntentFilter(IABActivity.ACTION_CLOSED));
				}
				// hide webview for prevent overlapping
				this.webViews[index].setVisibility(View.GONE);
			} catch (Exception e) {
				// Returning null makes updateAd skip wiring this ad.
				Logger.getInstance().report(e);
				adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, e.toString());
				return null;
			}
			webView = this.webViews[index];
		}

		return webView;
	}

	/** 백그라운드에서 수행할 requestUrl */
	private void requestUrlAsync(String requestUrl) {
		// A null or empty URL is a no-op. Clearing the viewable URL to "" relies on this, so the
		// impression is sent at most once.
		if (requestUrl != null && requestUrl.length() > 0) {
			AdUtils.debug(LOG_TAG, "Request ASync URL : " + requestUrl);
			final Request request = new HttpRequest(this.getContext())
					.get(requestUrl);
			RequestExecutor.getInstance().enqueue(request);
		}
	}

	/**
	 * 사용하지 않는 웹뷰 해제.
	 */
	private void removeWebView(int index) {
		// The view is detached from the container before destroy(), and the slot is nulled so
		// prepareWebView builds a fresh one. Errors are swallowed so destroy() still reaches the
		// other slot.
		try {
			if (this.webViews[index] != null) {
				AdUtils.debug(LOG_TAG, "WEBVIEW #" + index + " 제거!!");
				this.adContainer.removeView(this.webViews[index]);
				this.webViews[index].destroy();
				this.webViews[index] = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * encapsulates DPI-detection
	 * 
	 * @param dp
	 *            value in the DP size to convert into pixels
	 * @return rescaled value in PX
	 */
	private int dpToPx(final int dp) {
		// Truncates toward zero, e.g. density 2.625 × 50dp = 131.25 → 131px.
		return (int) (this.getContext().getResources().getDisplayMetrics().density * dp);
	}

	/**
	 * 2개의 웹뷰 swap.
	 * 
	 * @return success
	 */
	final boolean swapWebViews() {
		
		// Destroys the visible slot and flips both indexes, so the slot prepared offscreen becomes
		// current. With current=1 and previous=0, slot 1 is destroyed and then current=0,
		// previous=1. The two indexes start different and always flip together, so they never
		// collide.
		boolean returnCode = false;
		if (this.webViews != null) {
			try {
				if (this.getCurrentWebView() != null) {
					// 기존 웹뷰 화면에서 제거
					this.webViews[this.currentIndex].clearContent();
					this.webViews[this.currentIndex].setVisibility(View.INVISIBLE);
					// 리소스 해제
					removeWebView(this.currentIndex);
				}

				// 인덱스 업데이트
				this.previousIndex = (this.previousIndex + 1) % 2;
				this.currentIndex = (this.currentIndex + 1) % 2;

				// 다음 웹뷰 화면에 추가
				if(this.webViews[this.currentIndex] != null) {
					// prepareWebView left it GONE; it must be made visible before it is added.
					this.webViews[this.currentIndex].setVisibility(View.VISIBLE);
					this.adContainer.addView(this.webViews[currentIndex],
							new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.MATCH_PARENT,
									RelativeLayout.LayoutParams.MATCH_PARENT));
				}
				// 최초 웹뷰잡는 시점 확인용
				if (firstAdPending.get()) {
					// From here on, new ads go through the hide/show animation path.
					firstAdPending.set(false);
				}
				returnCode = true;
			} catch (Exception e) {
				Logger.getInstance().report(e);
				adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, e.toString());
				returnCode = false;
			}
		}
		return returnCode;
	}

	/**
	 * 광고 다운로드 성공. 다운로드 및 시작 동작 시작.
	 * 
	 */
	protected final void notifyAdLoaded() {
		// The state is reset before the listener runs, so the listener sees DEFAULT.
		resetAdViewState();
		if(this.onAdLoadedListener != null) {
			onAdLoadedListener.OnAdLoaded();
		}else {
			AdUtils.info("Ad has been downloaded");
		}
	}

	/**
	 * 광고 다운로드 실패
	 * 
	 * @param code
	 *            에러 코드
	 * @param message
	 *            에러 메시지
	 */
	public void adFailed(AdErrorCode code, String message) {
		// A null code becomes SDKEXCEPTION and a null message becomes the code's text. Without a
		// listener the failure is only logged.
		if(code == null) code = AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION;
		if(message == null) message = code.toString();
		
		if(this.onAdFailedListener != null) {
			onAdFailedListener.OnAdFailed(code, message);
		}else {
			AdUtils.warn("Ad downloading has been failed : " + message);
		}
	}

	/**
	 * 현재 웹뷰 가져오기
	 * 
	 * @return AdWebView
	 */
	protected final AdWebView getCurrentWebView() {
		// Null before the first attach and after destroy().
		return this.webViews != null ? this.webViews[currentIndex] : null;
	}

	/**
	 * 사용한 자원 해제
	 */
	public void destroy() {
		// A second call is a no-op, since both refresher and webViews are nulled.
		if(this.refresher != null || this.webViews != null) {
			try {
				if (this.refresher != null) {
					// 갱신 제어 Thread 종료
					this.refresher.destroy();
					this.refresher = null;
				}

				// 리소스 해제
				removeWebView(this.previousIndex);
				removeWebView(this.currentIndex);

				// Layout 제거
				if (this.adContainer != null) {
					this.adContainer.setVisibility(View.GONE);
					this.adContainer.removeAllViews();
					this.adContainer = null;
				}
				this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			} catch (Exception e) {
			}
			MessageOwner.getInstance(getContext()).unregisterReceiver(closeCallback);
			// Runs outside the try, so the array is dropped even if teardown threw.
			this.webViews = null;
			AdUtils.info("Terminated AdFit Ad");
		}
	}

	/**
	 * 광고 모듈의 현재 상태 확인
	 * 
	 * @return 광고 뷰 상태
	 * @see ViewState
	 */
	public ViewState getAdViewState() {
		return this.viewState;
	}

	/**
	 * 설정값 확인용
	 * 
	 * @return 광고 뷰에 적용할 애니메이션
	 */
	public Animation getAnimationHide() {
		return this.animationHide;
	}

	/**
	 * 설정값 확인용
	 * 
	 * @return 광고 뷰에 적용할 애니메이션
	 */
	public Animation getAnimationShow() {
		return this.animationShow;
	}

	/**
	 * 광고를 갱신할 내장된 Thread 의 우선순위 값을 가져옵니다.
	 * 
	 * @return Thread 우선순위
	 */
	public int getThreadPriority() {
		return this.refresher != null?this.refresher.getThreadPriority():0;
	}

	/**
	 * 현재 요청 간격에 해당하는 캐시된 광고가 있는지 여부 확인
	 * 
	 * @return 캐시된 광고가 있는지 여부
	 */
	public boolean hasAd() {
		// The cache is keyed by the current request interval, so changing the interval changes the
		// answer.
		return AdCache.get(this.getRequestInterval()) != null;
	}

	/**
	 * 광고 요청 간격을 반환한다
	 * 
	 * @return 광고 요청 간격, 초 단위
	 */
	public int getRequestInterval() {
		return this.refreshInterval;
	}

	/**
	 * 애니메이션 타입 반환
	 * 
	 * @return 애니메이션 타입
	 */
	public AnimationType getAnimationType() {
		return this.animationType;
	}

	/**
	 * 클라이언트 아이디 반환
	 * 
	 * @return 클라이언트 아이디
	 */
	public String getClientId() {
		return this.clientId;
	}

	/**
	 * 광고 뷰의 현재 Visibility 반환
	 * 
	 * @See View.getVisibility()
	 * @return Whether the ad view will be shown as a view.
	 */
	public boolean isViewVisible() {
		return this.viewVisible;
	}

	/**
	 * 웹뷰 렌더링 우선순위 반환
	 * 
	 * @return 웹뷰 렌더링 우선순위 반환
	 */
	public WebSettings.RenderPriority getWebViewRenderPriority() {
		return this.renderPriority;
	}

	/**
	 * 부모 View 에 붙었을때 이를 핸들링합니다.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (!isInEditMode()) {
			// Re-attaching after a detach keeps the existing refresher and web views; only a fresh
			// view (or one without a refresher) is rebuilt.
			if (this.refresher != null && this.webViews != null) {
				AdUtils.debug(LOG_TAG, "onAttachedToWindow()");
				return;
			}
			AdUtils.debug(LOG_TAG, "initialize");
			// set view attributes
			this.setFocusable(true);
			this.setFocusableInTouchMode(true);
			this.getViewTreeObserver().addOnGlobalLayoutListener(this);
			this.setHorizontalScrollBarEnabled(false);
			this.setVerticalScrollBarEnabled(false);
			// The background is drawn by adContainer using backgroundColor. setBackgroundColor
			// must therefore be called before attach to take effect.
			this.setBackgroundDrawable(null);

			// render adContainer, layout이 잡히는 영역(eg. TextView, AdView, WebView)
			this.adContainer = new RelativeLayout(this.getContext());
			// Hidden until the first onReady makes it visible.
			this.adContainer.setVisibility(GONE);
			this.adContainer.setGravity(Gravity.CENTER);
			this.adContainer.setBackgroundColor(this.backgroundColor);
			final LayoutParams containerLayoutParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					dpToPx(this.adHeight));
			containerLayoutParam.addRule(RelativeLayout.BELOW);

			// add view
			this.addView(this.adContainer, containerLayoutParam);

			webViews = new AdWebView[2];

			boolean hasAllPermission = true;
			// Both checks always run, so every missing permission is logged.
			if (!PermissionUtils.hasPermission(this.getContext(), permission.INTERNET)) {
				AdUtils.error("android.permission.INTERNET permission must be added in AndroidManifest.xml!");
				hasAllPermission = false;
			}
			if (!PermissionUtils.hasPermission(this.getContext(), permission.ACCESS_NETWORK_STATE)) {
				AdUtils.error("android.permission.ACCESS_NETWORK_STATE permission must be added in AndroidManifest.xml!");
				hasAllPermission = false;
			}
			if (hasAllPermission) {
				// 갱신을 위한 내장 Thread 생성 및 Setting
				this.refresher = new AdRefresher(this) {
					@Override
					public void updateAd(final AdData adData) {
						try {
							if(adData != null) {
								// REFRESH makes the touch listener consume events until the new ad
								// is loaded.
								viewState = ViewState.REFRESH;
								AdUtils.debug(LOG_TAG, "광고 View 영역 갱신 (타입 : HTML)");
								final AdWebView webView = prepareWebView(previousIndex);
								if (webView != null) {
									// 터치, 웹뷰 페이지로딩, 뷰의 영역에 따라 노출 처리
									webView.setTouchListener(null);
									webView.setOnTouchListener(new OnTouchListener() {
										@Override
										public boolean onTouch(View v, MotionEvent event) {
											// DEFAULT, OPENED 상태가 아닐 때(광고 갱신 중)는 터치 이벤트를 소비한다.
											return !viewState.equals(ViewState.DEFAULT) && !viewState.equals(ViewState.OPENED);
										}
									});

									webView.setErrorCallback(new ErrorCallback() {
										@Override
										public void onOpen() {
											// Only a tap from DEFAULT counts. Repeated taps while
											// OPENED do not resend the click URL or notify again,
											// and refresh stays paused until re-enabled.
											if(viewState.equals(ViewState.DEFAULT)) {
												// 광고 갱신 중지
												if(refresher != null) {
													refresher.setAutoRefreshEnabled(false);
												}

												viewState = ViewState.OPENED;
												if (adData != null && adData.getClickUrl() != null) {
													AdUtils.debug(LOG_TAG, "adClicked - turl : " + adData.getClickUrl());
													requestUrlAsync(adData.getClickUrl());
												}

												if (onAdClickedListener != null) {
													onAdClickedListener.OnAdClicked();
												}
											}
										}
									});

									webView.setTouchListener(new TouchListener() {
										@Override
										public boolean onSingleTapUp(MotionEvent event) {
											// Taps at negative coordinates are ignored but still
											// consumed, since this always returns true.
											final boolean acceptTouch 
												= (webView instanceof AdWebView) && webView.isClickable() 
														&& event.getX() >= 0 && event.getY() >= 0;
											if (adData != null && acceptTouch) {
												final String oxyParam = "&oxy=" + CommonUtils.pxToDp(event.getX(), AdView.this.getContext()) + "x"
														+ CommonUtils.pxToDp(event.getY(), AdView.this.getContext());
												// The oxy parameter is only appended when the click
												// URL already has a query string.
												if (adData.getClickUrl() != null && adData.getClickUrl().indexOf("?") >= 0) {
													String url = adData.getClickUrl();
													// Strips the previous tap's parameter so repeated
													// taps do not stack. For example, "…?a=1&oxy=10x20"
													// becomes "…?a=1" before the new value is added.
													if (adData.getClickUrl().indexOf("oxy") >= 0) {
														url = url.split("&oxy")[0];
													}
													adData.setClickUrl(url + oxyParam);
												}
												if(webView.getErrorCallback() != null) {
													webView.getErrorCallback().onOpen();
												}
											}
										    return true;
										}
									});

									// load content
									webView.loadHtml(adData.getHtml());

									webView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
										@Override
										public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
												int oldTop, int oldRight, int oldBottom) {
											// 노출 URL 요청은 가로, 세로가 광고물 크기의 1/2 이상이고 layout의 광고물 크기 이상일 때로 제한한다.
											AdUtils.debug(LOG_TAG, "Ad Viewable info; width: " + CommonUtils.pxToDp((right - left), webView.getContext())
													+ ", height: " + CommonUtils.pxToDp((bottom - top), webView.getContext()) + ", isShown: "
													+ webView.isShown());
											// adSize must be "WxH" with integer parts. For
											// "320x50", the rendered size must reach at least 160
											// by 25 in dp, the configured size must be at
											// least 320x50, and the view must be shown.
											if (CommonUtils.pxToDp((right - left), webView.getContext()) >= Integer
													.parseInt(adData.getAdSize().split("x")[0]) / 2
													&& adWidth >= Integer.parseInt(adData.getAdSize().split("x")[0])
													&& CommonUtils.pxToDp((bottom - top), webView.getContext()) >= Integer
															.parseInt(adData.getAdSize().split("x")[1]) / 2
													&& adHeight >= Integer.parseInt(adData.getAdSize().split("x")[1])
													&& webView.isShown()) {
												AdUtils.debug(LOG_TAG, "Ad Slot Size info: " + adData.getAdSize() + ", width:" + adWidth
														+ ", height:" + adHeight);
												requestUrlAsync(adData.getViewableUrl());
												// Later layout changes then hit the empty-URL no-op.
												adData.setViewableUrl("");
											}
										}
									});
								}
							}else {
								// A null ad from the refresher is reported as NOAD.
								adFailed(
										AdErrorCode.AD_DOWNLOAD_ERROR_NOAD,
										AdErrorCode.AD_DOWNLOAD_ERROR_NOAD
												.toString());
							}
						} catch (Exception e) {
							if(adData != null) {
								Map<String, String> extras = new HashMap<String, String>();
								// Attaches the ad's HTML to the crash report.
								extras.put("adfit_ad_html", adData.getHtml());
								Logger.getInstance().setExtras(extras);
							}
							Logger.getInstance().report(e);
						}
					}
				};
				// Starts paused. onWindowVisibilityChanged, setVisibility or resume() enables it.
				this.refresher.setAutoRefreshEnabled(false);
				AdUtils.info("Activated AdFit Ad");
				this.adAnimator = new AdAnimator(this, new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						// While the old ad animates out, taps are removed and every navigation is
						// blocked, so the outgoing ad cannot be opened.
						if(animation.equals(AdView.this.getAnimationHide())) {
							try {
								if(getCurrentWebView() != null) {
									getCurrentWebView().setTouchListener(null);
									getCurrentWebView().setWebViewClient(
											new WebViewClient() {
												@Override
												public boolean shouldOverrideUrlLoading(
														WebView view, String url) {
													AdUtils.debug(LOG_TAG, "!!! Ad has been changing. Not allowed url moving !!!");
													return true;
												}
											});
								}
							} catch (Exception e) {
								Logger.getInstance().report(e);
							}
						}
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(final Animation animation) {
						// The show animation runs only after a successful swap.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								if(animation.equals(AdView.this.getAnimationHide())) {
									if(swapWebViews()) {
										AdView.this
												.startAnimation(AdView.this
														.getAnimationShow());
									}
								}
							}
						});
					}
				});
			} else {
				AdUtils.error("Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml");
				adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_PERMISSION_DENIED,
						"Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml");
				// With no refresher no ads are requested, and the animation type is reset to NONE.
				setAnimationType(AnimationType.NONE);
				new AlertDialog.Builder(getContext())
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("AdFit Android SDK")
						.setMessage(
								"Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml")
						.setCancelable(false).show();
			}
		} else {
			// render adContainer, layout이 잡히는 영역(eg. TextView, AdView, WebView)
			this.adContainer = new RelativeLayout(this.getContext());
			this.adContainer.setVisibility(VISIBLE);
			this.adContainer.setGravity(Gravity.CENTER);
			this.adContainer.setBackgroundColor(Color.argb(255, 0, 153, 204));

			TextView textView = new TextView(this.getContext());
			textView.setTextColor(Color.WHITE);
			// The value is in sp, e.g. adHeight 50 → 25sp.
			textView.setTextSize(this.adHeight/2);
			textView.setText("AdFit Ad Area");
			textView.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
			textParam.addRule(RelativeLayout.CENTER_IN_PARENT);
			// add view
			this.adContainer.addView(textView, textParam);

			RelativeLayout.LayoutParams containerLayoutParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					dpToPx(this.adHeight));
			containerLayoutParam.addRule(RelativeLayout.BELOW);

			// add view
			this.addView(this.adContainer, containerLayoutParam);
			this.setVisibility(VISIBLE);
		}
		AdUtils.debug(LOG_TAG, "onAttachedToWindow()");
	}

	/**
	 * 부모 View 에서 떨어졌을때 이를 핸들링합니다.
	 */
	@Override
	protected void onDetachedFromWindow() {
		AdUtils.debug(LOG_TAG, "onDetachedFromWindow()");

		// 광고 갱신 중지
		if (this.refresher != null) {
			AdUtils.warn("Ad has been detached from window. Stop ad refresh.");
			// The refresher is only paused, not destroyed, so a later re-attach reuses it.
			this.refresher.setAutoRefreshEnabled(false);
		}

		// 부모 호출
		super.onDetachedFromWindow();
	}

	/**
	 * 레이아웃 변경.<br />
	 * 측정된 View 크기가 설정된 광고 크기보다 작으면 광고 갱신을 종료하고 실패를 알린다.
	 */
	@Override
	public void onGlobalLayout() {
		final int adWidthDpToPx = dpToPx(this.adWidth);
		final int adHeightDpToPx = dpToPx(this.adHeight);
		final int measuredWidth = this.getMeasuredWidth();
		final int measuredHeight = this.getMeasuredHeight();
		// Skipped until the view has been measured with a nonzero size.
		if (((measuredWidth <= 0) || (measuredHeight <= 0)) == false) {
			// At density 3, a 320x50 ad needs 960x150px; a view 900px wide fails. The refresher is
			// destroyed and the listener removed, so growing later does not restart ads.
			if ((measuredWidth < adWidthDpToPx)
					|| (measuredHeight < adHeightDpToPx)) {
				if (this.refresher != null) {
					this.refresher.destroy();
					this.refresher = null;
				}
				this.getViewTreeObserver().removeGlobalOnLayoutListener(this);

				final String message = "AdFit view should be displayed at least "
						+ this.adWidth
						+ " DIP x "
						+ this.adHeight
						+ "DIP resolution. Stop Ad Request.";
				adFailed(AdErrorCode.AD_DOWNLOAD_ERROR_FAILTODRAW, message);
			}
		}
	}

	/**
	 * 사용 중인 View 의 Window Visibility 가 변경되었을때<br>
	 * 클라이언트 아이디가 설정되어 있으면 광고 갱신을 활성화한다.
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// With a non-empty clientId set, refresh runs only while the window is visible.
		if((getClientId() != null && getClientId().length() > 0)) {
			if (this.refresher != null) {
				this.refresher.setAutoRefreshEnabled(visibility == View.VISIBLE);
			}
		}
	}

	/**
	 * 광고의 백그라운드 컬러를 지정한다.
	 * 
	 * @param color
	 *            광고에 적용시킬 색상
	 */
	@Override
	public void setBackgroundColor(int color) {
		AdUtils.debug(LOG_TAG, "setBackgroundColor : " + color);
		// super is not called. The color is only stored and applied to adContainer when it is
		// built in onAttachedToWindow.
		this.backgroundColor = color;
	}

	/**
	 * 클라이언트 아이디 설정
	 * 
	 * @param value
	 *            클라이언트 아이디
	 */
	public void setClientId(String value) {
		AdUtils.debug(LOG_TAG, "setClientId : " + value);
		this.clientId = value;
	}

	/**
	 * 광고 View Visibility 변경(AdView.VISIBLE / AdView.INVISIBLE ...)<br>
	 * 보이는 상태일 때만 광고 갱신을 활성화한다.
	 * 
	 * @param visibility
	 *            광고 View 의 Visibility
	 * @See View.setVisibility
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Refresh runs only while this view is VISIBLE.
		this.viewVisible = visibility == View.VISIBLE;
		if (this.refresher != null) {
			this.refresher.setAutoRefreshEnabled(this.viewVisible);
		}
	}

	/**
	 * 애니메이션 설정
	 * 
	 * @param value
	 *            광고뷰에 적용할 애니메이션 타입
	 */
	public void setAnimationType(AnimationType value) {
		this.animationType = value;
	}

	/**
	 * 광고뷰사라지는 애니메이션을 지정한다.
	 * 
	 * @param animationHide
	 *            광고뷰에 적용할 애니메이션
	 */
	public void setAnimationHide(Animation animationHide) {
		this.animationHide = animationHide;
	}

	/**
	 * 광고뷰보이는 애니메이션을 지정한다.
	 * 
	 * @param animationShow
	 *            광고뷰에 적용할 애니메이션
	 */
	public void setAnimationShow(Animation animationShow) {
		this.animationShow = animationShow;
	}

	/**
	 * 광고를 갱신할 Thread 의 우선순위를 지정합니다.
	 * 
	 * @param priority
	 *            Thread 우선순위 (Thread.MIN_PRIORITY <= x <= Thread.MAX_PRIORITY)
	 */
	public void setThreadPriority(int priority) {
		// Before attach there is no refresher and the value is dropped.
		if (priority >= Thread.MIN_PRIORITY && priority <= Thread.MAX_PRIORITY) {
			if (this.refresher != null) {
				this.refresher.setThreadPriority(priority);
			}
		} else {
			AdUtils.warn("Thread Priority is out of range : between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY");
		}
	}

	/**
	 * 웹뷰 렌더링 우선순위 설정
	 * 
	 * @param webViewRenderPriority
	 *            웹뷰 렌더링 우선순위
	 */
	public void setWebViewRenderPriority(WebSettings.RenderPriority webViewRenderPriority) {
		// Null means NORMAL. Only web views that already exist are updated here.
		this.renderPriority = WebSettings.RenderPriority.NORMAL;
		if (webViewRenderPriority != null) {
			this.renderPriority = webViewRenderPriority;
		}
		if (webViews == null) {
			return;
		}
		if (webViews[previousIndex] != null) {
			webViews[previousIndex].getSettings().setRenderPriority(this.renderPriority);
		}
		if (webViews[currentIndex] != null) {
			webViews[currentIndex].getSettings().setRenderPriority(this.renderPriority);
		}
	}

	/**
	 * 광고 Cache 사용 유무
	 * 
	 * @param value
	 *            광고 cache 사용 유무
	 */
	public void setAdCache(boolean value) {
		AdUtils.setAdCache(value);
	}

	/**
	 * 광고 크기 (단위 dp, "너비x높이" 형식)
	 * 
	 * @param value
	 *            광고 size
	 */
	public void setAdUnitSize(String value) {
		if (value != null) {
			// Lowercasing accepts "320X50". Non-numeric parts make parseInt throw to the caller.
			final String[] valueArry = value.toLowerCase().split("x");
			if (valueArry.length == 2) {
				this.adWidth = Integer.parseInt(valueArry[0]);
				this.adHeight = Integer.parseInt(valueArry[1]);
				if(this.adWidth >= 0 && this.adHeight >= 0 && this.adContainer != null) {
					// A width of 320 fills the parent; other widths use the exact dp size. Before
					// attach the container is null and the size is only stored.
					LayoutParams containerLayoutParam = new RelativeLayout.LayoutParams(
							this.adWidth == 320 ? RelativeLayout.LayoutParams.MATCH_PARENT : dpToPx(this.adWidth),
							dpToPx(this.adHeight));
					this.adContainer.setLayoutParams(containerLayoutParam);
				}
			}
		}
	}

	/**
	 * 광고 다운로드 성공 시 이벤트를 처리하고, 애니메이션 효과를 줄 수 있는 Callback 메소드를 설정합니다.
	 * 
	 * @param onAdLoadedListener
	 *            AdFit 광고 다운로드 성공 이벤트를 처리할 OnAdLoadedListener 객체
	 *        <p/>
	 *        Example: <code>
	 * AdView adView = (AdView) this.findViewById(R.id.adView);
	 * adView.setOnAdLoadedListener(new OnAdLoadedListener(){&#64;Override public void OnAdLoaded(){
	 *     // TODO. Custom adView animation implementation!!
	 * }});
	 * </code>
	 */
	public void setOnAdLoadedListener(OnAdLoadedListener onAdLoadedListener) {
	    this.onAdLoadedListener = onAdLoadedListener;
	}

	/**
	 * 등록된 리스너는 호출되지 않습니다.
	 */
	public void setOnAdWillLoadListener(OnAdWillLoadListener onAdWillLoadListener) {
	}

	/**
	 * 광고 다운로드 실패 시 이벤트를 처리할 Callback메소드를 설정합니다. 광고 다운로드 실패시 param:AdErrorCode의
	 * 에러코드를 확인하여 적절한 대응 Logic을 구현할 수 있습니다.
	 * 
	 * @param onAdFailedListener
	 *            AdFit 광고 다운로드 실패 이벤트를 처리할 OnAdFailedListener 객체
	 *        <p/>
	 *        Example: <code>
	 * adView.setOnAdFailedListener(new OnAdFailedListener(){&#64;Override public void OnAdFailed(AdErrorCode code, String desc){
	 * 		// TODO. logic to handle !!
	 * }});
	 * </code>
	 */
	public void setOnAdFailedListener(OnAdFailedListener onAdFailedListener) {
	    this.onAdFailedListener = onAdFailedListener;
	}

	/**
	 * 광고 클릭 시 이벤트를 처리할 Callback메소드를 설정합니다. <br>
	 * 광고의 이미지, 제목, 내용 등을 클릭하였을 경우 호출됩니다.
	 * 
	 * @param onAdClickedListener
	 *            AdFit 광고 클릭 이벤트를 처리할 OnAdClickedListener 객체
	 *        <p/>
	 *        Example: <code>
	 * adView.setOnAdClickedListener(new OnAdClickedListener(){&#64;Override public void OnAdClicked(){
	 * 		// TODO. logic to handle !!
	 * }});
	 * </code>
	 */
	public void setOnAdClickedListener(OnAdClickedListener onAdClickedListener) {
	    this.onAdClickedListener = onAdClickedListener;
	}

	/**
	 * 광고 닫기 버튼 클릭시 혹은 광고에서 트리거된 닫기 이벤트 호출 시 이벤트를 처리할 Callback메소드를 설정합니다.<br>
	 * '광고 일시 중지, 광고 재개, 광고 등록을 위한 처리'의 Logic을 구현할 수 있습니다.
	 * 
	 * @param onAdClosedListener
	 *            AdFit 광고 닫기 버튼 클릭 이벤트를 처리할 OnAdClosedListener 객체
	 *        <p/>
	 *        Example: 닫기 이벤트 발생 시, 광고 재개 요청 <code>
	 * adView.setOnAdClosedListener(new OnAdClosedListener(){&#64;Override public void OnAdClosed(){
	 * 		adView.resume();
	 * }});
	 * </code>
	 */
	public void setOnAdClosedListener(OnAdClosedListener onAdClosedListener) {
	    this.onAdClosedListener = onAdClosedListener;
	}

	/**
	 * 광고 일시 중지 <br>
	 * <p>
	 * 인터럽트 상황 발생 등에 대한 특별한 상황에서 호출하여 광고 갱신을 중지시킬 수 있습니다. <br>
	 * </p>
	 */
	public void pause() {
		// 광고 갱신 중지
		if (this.refresher != null) {
			AdUtils.info("Pause ad refresh");
			this.refresher.setAutoRefreshEnabled(false);
		}
	}

	/**
	 * <p>
	 * 이전에 중지된 광고 갱신 처리를 재개(resume) 시킵니다.<br>
	 * </p>
	 */
	public void resume() {
		if (this.refresher != null) {
			AdUtils.info("Resume ad refresh");
			this.refresher.setAutoRefreshEnabled(true);
		}
	}

	public void refresh() {
		AdUtils.checkRefreshSetting();
		if (this.refresher != null) {
			new Handler().post(new ForceRefreshRunnable(this));
		}
	}

	/**
	 * 광고 요청 간격 설정
	 * 
	 * @param value
	 *            광고 요청 간격, 초단위 (10 이상 120 이하로 제한) <br>
	 *            기본값 60
	 */
	public void setRequestInterval(int value) {
		AdUtils.checkRefreshSetting();

		// Clamps to 10..120, e.g. 5 → 10 and 300 → 120.
		if (value < 10) {
			this.refreshInterval = 10;
		} else if (value > 120) {
			this.refreshInterval = 120;
		} else {
			this.refreshInterval = value;
		}
	}

	/**
	 * AdView 의 광고 뷰 모드 재설정<br>
	 */
	public void resetAdViewState() {
		// DEFAULT lets touches reach the ad and allows a tap to open it.
		this.viewState = ViewState.DEFAULT;
	}

	/** 광고 애니메이션 타입 */
	public enum AnimationType {
		NONE, FLIP_HORIZONTAL, FLIP_VERTICAL, SLIDE, FADE
	}

	/** 광고 뷰의 현재 상태 */
	public enum ViewState {
		/**
		 * REFRESH while a new ad is being prepared, DEFAULT once shown, OPENED after a tap.
		 */
		REFRESH, DEFAULT, OPENED;
		public final boolean isOpened() {
			return equals(OPENED);
		}
		public final boolean isRefresh() {
			return equals(REFRESH);
		}
	}

	/**
	 * 광고 클릭 시 이벤트를 처리할 Callback입니다. <br>
	 * 광고의 이미지, 제목, 내용 등을 클릭하였을 경우 호출됩니다.
	 */
	public interface OnAdClickedListener {
		/**
		 * 광고 클릭 시 호출되는 이벤트 메소드
		 */
		void OnAdClicked();
	}

	/**
	 * 광고 닫기 버튼 클릭시 혹은 광고에서 트리거된 닫기 이벤트 호출 시 이벤트를 처리할 Callback입니다.
	 */
	public interface OnAdClosedListener {
		/**
		 * 광고 닫기 버튼 클릭시 혹은 광고에서 트리거된 닫기 이벤트 호출 시 호출되는 메소드
		 */
		void OnAdClosed();
	}

	/**
	 * 광고 다운로드 실패 시 이벤트를 처리할 Callback입니다.
	 * 광고 다운로드 실패시 param:AdErrorCode의 에러코드를 확인하여 적절한 대응 Logic을 구현할 수 있습니다.
	 */
	public interface OnAdFailedListener {
		/**
		 * 광고 다운로드 실패 시 호출되는 메소드
		 * 
		 * @param errorCode
		 *            {@link com.kakao.adfit.publisher.impl.AdErrorCode AdErrorCode}
		 * @param errorDesc
		 *            error description
		 */
		void OnAdFailed(AdErrorCode errorCode, String errorDesc);
	}

	/**
	 * 광고 다운로드 성공 시 이벤트를 처리하고, 애니메이션 효과를 줄 수 있는 Callback입니다.
	 */
	public interface OnAdLoadedListener {

		/**
		 * 광고 다운로드 성공 시 호출되는 이벤트 메소드
		 */
		void OnAdLoaded();
	}

	/**
	 * 광고 다운로드 동작 이벤트를 처리할 Callback입니다.
	 */
	public interface OnAdWillLoadListener {

		/**
		 * 광고 다운로드 동작 시작시 호출되는 이벤트 메소드
		 * @param adType next ad type
		 */
		void OnAdWillLoad(String adType);
	}
}
