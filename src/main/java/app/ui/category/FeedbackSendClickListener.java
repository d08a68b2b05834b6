package app.ui.category;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;

import app.api.MessageApi;
import app.ui.binding.LoginBinding;

import com.garrerex.visuallearners.category.SendFeedbackFragment;
import com.garrerex.visuallearners.models.MessageModel;

import f.c.d.i_2;

import i.c0;
import i.y;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import k.a0;
import k.b0;
import k.s;
import k.w;

public final class FeedbackSendClickListener implements View.OnClickListener {
    public final Editable text;
    public final SendFeedbackFragment fragment;
    public final LoginBinding binding;

    public FeedbackSendClickListener(Editable text, SendFeedbackFragment fragment, LoginBinding binding) {
        this.text = text;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CharSequence charSequence = this.text;
        SendFeedbackFragment sendFeedbackFragment = this.fragment;
        LoginBinding loginBinding = this.binding;
        h.o.b.g_2.e(sendFeedbackFragment, "this$0");
        h.o.b.g_2.e(loginBinding, "$binding");
        h.o.b.g_2.d(charSequence, "text");
        boolean hasText = charSequence.length() > 0;
        // Empty text sends nothing and only shows the status text at the end.
        if (hasText) {
            String message = charSequence.toString();
            ProgressBar progressBar = sendFeedbackFragment.loading;
            if (progressBar == null) {
                h.o.b.g_2.k("loading");
                throw null;
            }
            progressBar.setVisibility(0);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            int sdk = Build.VERSION.SDK_INT;
            Locale locale = Locale.ROOT;
            // Both names are lowercased with Locale.ROOT, so the prefix test ignores case and the
            // device locale.
            String modelLower = model.toLowerCase(locale);
            String manufacturerLower = manufacturer.toLowerCase(locale);
            // Leave out the manufacturer when the model name already starts with it
            String device = f.c.b.d.a.o0(modelLower, manufacturerLower, false, 2)
                    ? model + " " + sdk
                    : manufacturer + " " + model + " SDK: " + sdk;
            StringBuilder sb = new StringBuilder();
            // A null question description becomes the text "null" through string concatenation.
            sb.append("<@U00EXAMPLE> \n _Item_ _Reported_ _ANDROID_" + device + " \n Question: " + ((SendFeedbackFragmentArgs) sendFeedbackFragment.args.getValue()).currentQuestionDescription + " \n " + message);
            // A new HTTP client and Retrofit instance are built on every click; nothing is cached
            // between sends.
            c0.b clientBuilder = new c0.b();
            c0 client = new c0(clientBuilder);
            w platform = w.a;
            ArrayList converterFactories = new ArrayList();
            ArrayList callAdapterFactories = new ArrayList();
            Objects.requireNonNull("https://hooks.slack.com/", "baseUrl == null");
            y.a urlBuilder = new y.a();
            urlBuilder.c(null, "https://hooks.slack.com/");
            y baseUrl = urlBuilder.a();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            // The base URL must end in "/", which leaves an empty last path segment. Otherwise the
            // throw at the end fires.
            if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                Objects.requireNonNull(client, "client == null");
                Objects.requireNonNull(client, "factory == null");
                i_2 gson = new i_2();
                k.g0.a.a gsonFactory = new k.g0.a.a(gson);
                Objects.requireNonNull(gsonFactory, "factory == null");
                converterFactories.add(gsonFactory);
                Executor callbackExecutor = platform.a();
                ArrayList adapterFactories = new ArrayList(callAdapterFactories);
                k.i_2 executorFactory = new k.i_2(callbackExecutor);
                adapterFactories.addAll(platform.b ? Arrays.asList(new k.e_2.a[]{k.g_2.a, executorFactory}) : Collections.singletonList(executorFactory));
                // Capacity covers the built-in converter, the Gson one and the optional platform
                // one.
                ArrayList converters = new ArrayList(converterFactories.size() + 1 + (platform.b ? 1 : 0));
                // Retrofit tries converters in list order, so the built-in one takes precedence
                // over Gson.
                converters.add(new k.c_2());
                converters.addAll(converterFactories);
                converters.addAll(platform.b ? Collections.singletonList(s.a) : Collections.emptyList());
                b0 retrofit = new b0(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
                Class<?> cls = MessageApi.class;
                // MessageApi must be an interface. The deque walks it and every superinterface,
                // and none may declare type parameters.
                if (cls.isInterface()) {
                    ArrayDeque arrayDeque = new ArrayDeque(1);
                    arrayDeque.add(cls);
                    while (!arrayDeque.isEmpty()) {
                        Class<?> candidate = (Class) arrayDeque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                            builder.append(candidate.getName());
                            if (candidate != cls) {
                                builder.append(" which is an interface of ");
                                builder.append(cls.getName());
                            }
                            throw new IllegalArgumentException(builder.toString());
                        }
                        Collections.addAll(arrayDeque, candidate.getInterfaces());
                    }
                    if (retrofit.g) {
                        w eagerPlatform = w.a;
                        for (Method method : cls.getDeclaredMethods()) {
                            // Eager validation skips static methods and, on platforms that support
                            // them, default methods.
                            if (!(eagerPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new a0(retrofit, cls));
                    ((MessageApi) newProxyInstance).sendMessage(new MessageModel(sb.toString())).v(new FeedbackCallback(sendFeedbackFragment));
                    return;
                }
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        loginBinding.statusText.setVisibility(0);
    }
}
